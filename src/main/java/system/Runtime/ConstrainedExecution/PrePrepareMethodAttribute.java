/*
 * Defines an attribute with no state of its own; its reflection data come from the nested __Attrib
 * singleton that _GetType returns. That data declares the CLR type with an Attribute base, a
 * parameterless constructor, and a non-inherited AttributeUsageAttribute built on request.
 * Serialization writes the default Java form and then notifies FormatterServices.
 */
package system.Runtime.ConstrainedExecution;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class PrePrepareMethodAttribute extends
        Attribute implements Cloneable,
ITypeableImplementable {
    
    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException{

    Class c = (ownClass == null? ownClass = Class.forName("system.Runtime.ConstrainedExecution.PrePrepareMethodAttribute") : ownClass);
    // A subclass instance gets null here, since only the exact class maps to this metadata.
    if(c != getClass()){ return null;}
    return PrePrepareMethodAttribute.__Attrib._INSTANCE;
    }


public PrePrepareMethodAttribute() {
}

private void writeObject(ObjectOutputStream oos){
        try{
    oos.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, oos, (ownClass == null? ownClass = Class.forName("system.Runtime.ConstrainedExecution.PrePrepareMethodAttribute") : ownClass));   
        }catch(Throwable t){throw rethrow(t);}  
        }

    
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;

public PrePrepareMethodAttribute(ITypeable __tp) {
super(__tp);
}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T{throw (T) x;}



    public static class __Attrib 
    extends TypeInfo implements Cloneable {

    public static final system.Runtime.ConstrainedExecution.PrePrepareMethodAttribute.__Attrib _INSTANCE = new system.Runtime.ConstrainedExecution.PrePrepareMethodAttribute.__Attrib(); 
    public static final long versionSignature = 1355918497L;
    private static Type attributeUsageAttributeType;


    public Object[] typeCustomAttribs(Type type, boolean create) {
    Object attrs[] = new Object[1];
    // The result has one slot, filled only when the requested type accepts
    // AttributeUsageAttribute. It holds a non-inherited AttributeUsageAttribute(96) when create is
    // false, or a boxed true when create is true; otherwise it stays null.
    if(type.IsAssignableFrom((attributeUsageAttributeType != null ? attributeUsageAttributeType : (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)))) ){
    if(!create){
    AttributeUsageAttribute a = new AttributeUsageAttribute(96);
    a.set_Inherited(false);
    attrs[0] = a;
    }else{
    if(type != null) attrs[0] = Boxer.Box(true);}}
    return attrs;
    }


    public void createTypeData(){

    // typeCustomAttribs is named here as a string, so renaming that method breaks the lookup.
    addTypeData("System.Runtime.ConstrainedExecution.PrePrepareMethodAttribute", "mscorlib", 0x100101, "typeCustomAttribs", null, null);
    addBaseType("System.Attribute");
    }

 
    
    
    public void createConstructorData(){
    Class c = null;
    // No attribute method is named, and the single null slot means the constructor takes no
    // parameters.
    addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[]{null},null);
    }

    
}

}
