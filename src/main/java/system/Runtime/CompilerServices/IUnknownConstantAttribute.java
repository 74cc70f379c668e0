/*
 * Represents the CLR IUnknownConstantAttribute, whose Value is always null, together with the
 * reflection metadata the runtime reads about it. _GetType hands each instance the shared __Attrib
 * singleton. That singleton registers the type's name, base type, constructor, Value property and
 * get_Value method, and builds the type's custom attributes on request. Java serialization goes
 * through writeObject, which writes the default fields and then reports the end of serialization
 * to FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class IUnknownConstantAttribute extends CustomConstantAttribute implements Cloneable, ITypeableImplementable, Serializable {
    /**
     * Class object for this type, loaded by name on first use and cached; _GetType and writeObject
     * share it.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
{
        // Type data is returned only when the runtime class is exactly this one. The checked
        // ClassNotFoundException from Class.forName propagates through the throws clause.
        if ((thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.IUnknownConstantAttribute") : thisClass) != this.getClass())
        return null;

        return IUnknownConstantAttribute.__Attrib._INSTANCE;
}

    public IUnknownConstantAttribute()
 {
}

    
    public Object get_Value()
{
        // Always null; no constant value is kept anywhere in the instance.
        return null;
}

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // Runs only after the default fields have been written. Any failure, including the
            // checked exception from the class lookup, is rethrown unchecked by sneakyThrow.
            FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.IUnknownConstantAttribute") : thisClass);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public IUnknownConstantAttribute(ITypeable typeable) {
        super(typeable);
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        /**
         * Single shared instance that _GetType returns for every object of this class.
         */
        public static final IUnknownConstantAttribute.__Attrib _INSTANCE = new IUnknownConstantAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Both Type fields are looked up by CLR name the first time typeCustomAttribs needs them
         * and then reused.
         */
        private static Type comVisibleAttributeType;
        private static Type attributeUsageAttributeType;
        
        public Object[] typeCustomAttribs(Type attributeType,boolean boxed)
{
            // Slot 0 holds the ComVisibleAttribute result and slot 1 the AttributeUsageAttribute
            // result. A slot whose check fails stays null, so with boxed false and only the first
            // check passing the result is {ComVisibleAttribute(true), null}.
            Object [] attribs= new Object[2];
            if (attributeType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
{
                // With boxed true, a boxed true is stored instead of an attribute object.
                if (boxed == false) {attribs[0]=new ComVisibleAttribute(true);}
                else if (attributeType != null)
                { attribs[0]=Boxer.Box(true);}
            }
            if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType))
{
                if (boxed == false) 
{                AttributeUsageAttribute v=new AttributeUsageAttribute(2304);
                v.set_Inherited(false); 
                attribs[1]= v;
}
                else if (attributeType != null)
                { attribs[0]=Boxer.Box(true);}
            }
            return attribs;
        }
        
        public void createTypeData()
 {
            // Registers the CLR full name, the defining assembly, the flag bits and the name of
            // typeCustomAttribs. The base type is then added by its CLR name.
            addTypeData("System.Runtime.CompilerServices.IUnknownConstantAttribute","mscorlib", 1057025, "typeCustomAttribs", null, null);
            addBaseType("System.Runtime.CompilerServices.CustomConstantAttribute");
        }
        
        public void createConstructorData()
 {Object c = null;addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null }, null);
 }
        
        public void createPropertyData()
 {
            // Links the Value property, typed System.Object, to its getter by the name get_Value.
            addPropertyData("Value", "System.Object", 0, "get_Value", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
 {
            return new String[] {
                "get_Value",
            };
        }
        protected MethodData[] createMethodData(String methodName)
 {
            // equals is case-sensitive, so only this exact lowercase string builds method data;
            // every other name returns null.
            if (methodName.equals("get_value"))
 {
                GenericParameterType[] c = null;
                // The single ParameterInfo has no name and type System.Object and describes the
                // return value; no parameter entries follow it.
                return new MethodData[]{
                    CreateMethodData("get_Value", "get_Value", 2246, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, c)}, c, 0, 0, 0),
                };
            }
            return null;
        }
    }
    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves without a
     * throws clause. The declared RuntimeException return lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
