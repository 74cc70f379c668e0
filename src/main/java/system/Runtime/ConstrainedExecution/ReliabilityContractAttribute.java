/*
 * Holds a reliability contract as two raw ints, a Consistency value and a Cer value. The
 * constructor sets them once, and get_ConsistencyGuarantee and get_Cer read them back. The nested
 * __Attrib singleton describes the class to reflection: the constructor's two parameters, the two
 * read-only properties, the two private fields and the getter methods, all tied together by name
 * strings. Its own usage attribute is a non-inherited AttributeUsageAttribute built on request,
 * and serialization uses the default Java form followed by a FormatterServices notice.
 */
package system.Runtime.ConstrainedExecution;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class ReliabilityContractAttribute extends
        Attribute implements Cloneable,
ITypeableImplementable {
    
    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException{

    Class c = (ownClass == null? ownClass = Class.forName("system.Runtime.ConstrainedExecution.ReliabilityContractAttribute") : ownClass);
    if(c != getClass()){ return null;}
    return ReliabilityContractAttribute.__Attrib._INSTANCE;
    }


/**
 * Arguments are stored without checking them against the Consistency or Cer constants;
 * CriticalFinalizerObject passes (3, 1), that is, WillNotCorruptState and MayFail.
 */
public ReliabilityContractAttribute(final int consistencyGuarantee, final int cer) {
super();
consistency = 0;
this.cer = 0;
consistency = consistencyGuarantee;
this.cer = cer;
}

/**
 * Returns the raw int, though reflection reports the property as type Cer.
 */
public final int get_Cer() {
return cer;
}

public final int get_ConsistencyGuarantee() {
return consistency;
}

private void writeObject(ObjectOutputStream oos){
        try{
    oos.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, oos, (ownClass == null? ownClass = Class.forName("system.Runtime.ConstrainedExecution.ReliabilityContractAttribute") : ownClass));   
        }catch(Throwable t){throw rethrow(t);}  
        }

    
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
private int consistency;
private int cer;

/**
 * Leaves both fields at 0, which is MayCorruptProcess and None.
 */
public ReliabilityContractAttribute(ITypeable __tp) {
super(__tp);
}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T{throw (T) x;}



    public static class __Attrib 
    extends TypeInfo implements Cloneable {

    public static final system.Runtime.ConstrainedExecution.ReliabilityContractAttribute.__Attrib _INSTANCE = new system.Runtime.ConstrainedExecution.ReliabilityContractAttribute.__Attrib(); 
    public static final long versionSignature = 1355918497L;
    private static Type attributeUsageAttributeType;


    public Object[] typeCustomAttribs(Type type, boolean create) {
    Object attrs[] = new Object[1];
    if(type.IsAssignableFrom((attributeUsageAttributeType != null ? attributeUsageAttributeType : (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)))) ){
    if(!create){
    AttributeUsageAttribute a = new AttributeUsageAttribute(1133);
    a.set_Inherited(false);
    attrs[0] = a;
    }else{
    if(type != null) attrs[0] = Boxer.Box(true);}}
    return attrs;
    }


    public void createTypeData(){

    addTypeData("System.Runtime.ConstrainedExecution.ReliabilityContractAttribute", "mscorlib", 0x100101, "typeCustomAttribs", null, null);
    addBaseType("System.Attribute");
    }

 
    
    
    public void createConstructorData(){
    ParameterInfo[] p = new ParameterInfo[3];
    GenericParameterType[] types = null;
    // Slot 0 is left null and the parameters fill positions 1 and 2 in constructor order, so
    // reordering the constructor's arguments means changing both entries.
    p[1] = this.createParameterInfo("consistency", "System.Runtime.ConstrainedExecution.Consistency", 1, 0, types);
    p[2] = this.createParameterInfo("cer", "System.Runtime.ConstrainedExecution.Cer", 2, 0, types);
    addConstructorData(".ctor", 0x1886, 0, null, null, p,null);
    }

    
    public void createPropertyData(){
    // Each property is tied to its getter by a name string; renaming a getter means changing it
    // here, in GetNonPrivateMethodsNames and in createMethodData.
    addPropertyData("Cer", "System.Runtime.ConstrainedExecution.Cer", 0, "get_Cer", null, null,null);
    addPropertyData("ConsistencyGuarantee", "System.Runtime.ConstrainedExecution.Consistency", 0, "get_ConsistencyGuarantee", null, null,null);
    }
    
    
public void createFieldData(){
addFieldData("consistency", "consistency", "System.Runtime.ConstrainedExecution.Consistency", 1, null);
addFieldData("cer", "cer", "System.Runtime.ConstrainedExecution.Cer", 1, null);
}


protected String[] GetNonPrivateMethodsNames() {
return (new String[] {
"get_Cer", "get_ConsistencyGuarantee"
});
}

protected MethodData[] createMethodData(String methodName) {
// Matches only the lowercase form of the getter name; the single parameter entry, at position 0,
// describes the value the getter returns.
if (methodName.equals("get_cer")) {
return (new MethodData[] {
TypeInfo.CreateMethodData("get_Cer", "get_Cer", 0x886, 0, null, null, "", new ParameterInfo[] {
createParameterInfo(null, "System.Runtime.ConstrainedExecution.Cer", 0, 0, null)
}, null, 0, 0, 0)
});
}
if (methodName.equals("get_consistencyguarantee")) {
return (new MethodData[] {
TypeInfo.CreateMethodData("get_ConsistencyGuarantee", "get_ConsistencyGuarantee", 0x886, 0, null, null, "", new ParameterInfo[] {
createParameterInfo(null, "System.Runtime.ConstrainedExecution.Consistency", 0, 0, null)
}, null, 0, 0, 1)
});
} else {
// Any other name yields null.
return null;
}
}
}

}
