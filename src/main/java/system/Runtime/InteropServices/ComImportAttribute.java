/*
 * Represents a marker attribute with no data of its own, built either with no arguments or from a
 * typeable handed to the base attribute. A nested metadata class registers its type entry and base
 * type, a parameterless constructor, and the ComVisibleAttribute and AttributeUsageAttribute
 * applied to the type. _GetType returns that shared metadata object.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class ComImportAttribute extends system.Attribute implements java.lang.Cloneable, ITypeableImplementable
{
    private static java.lang.Class ownClass;
    public static final long serialVersionUID = 13303790L;
    @Override
    public Type _GetType()throws java.lang.ClassNotFoundException {Class cl =(ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComImportAttribute")):ownClass);return (cl!=getClass()?0:1)!=0? ComImportAttribute.__Attrib._INSTANCE:null;}
    private void writeObject(java.io.ObjectOutputStream stream) 
    {
        try 
        {
            stream.defaultWriteObject();
            // Default fields are written first, then the end-of-serialization event is raised with
            // the cached class object; any throwable is rethrown unchanged below.
            FormatterServices.EndSerializationEvent(this, stream, (ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComImportAttribute")):ownClass));
        } catch (java.lang.Throwable undeclared) 
        {
            throw rethrow(undeclared);
        }
    }
    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final ComImportAttribute.__Attrib _INSTANCE=new ComImportAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Uses the same two-slot layout as ComDefaultInterfaceAttribute: slot 0 for
         * ComVisibleAttribute and slot 1 for AttributeUsageAttribute, with a slot left null when
         * at is not assignable from that type.
         */
        public Object[] typeCustomAttribs(final system.Type at, final boolean inherit) 
        {
            Object[] t = new Object[2];
            if(at.IsAssignableFrom((comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))) 
            {
				if (!inherit)
					t[0] = new ComVisibleAttribute(true);
				else if (at != null)
					t[0] = Boxer.Box(true);
            }
            if(at.IsAssignableFrom((attributeUsageAttributeType==null?(attributeUsageAttributeType=Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageAttributeType)))
            {
				// Without inheritance, the usage attribute is built from flag value 1028 and its
				// Inherited property is set to false.
				if (!inherit) 
				{
					AttributeUsageAttribute attr = new AttributeUsageAttribute(1028);
					attr.set_Inherited(false);
					t[1] = attr;
				} 
				else if (at != null)
					t[0] = Boxer.Box(true);
            }
            return t;
        }
        @Override
        public void createTypeData() 
        {
            // Passes the same type flag value as ComCompatibleVersionAttribute and
            // ComDefaultInterfaceAttribute; the typeCustomAttribs string names the method above.
            this.addTypeData("System.Runtime.InteropServices.ComImportAttribute", "mscorlib", 
                1048833,
                "typeCustomAttribs", null, null);
            this.addBaseType("System.Attribute");
        }
        @Override
        public void createConstructorData() 
        {
            // The parameter array holds only the null slot 0, which describes a constructor with
            // no parameters.
            this.addConstructorData(".ctor", 6278, 0, null, null, 
                new ParameterInfo[] 
                { 
					null 
				}, null);
        }
    }
    /**
     * Both types are resolved by name on first use in typeCustomAttribs and then cached.
     */
    private static system.Type comVisibleAttributeType;
    private static system.Type attributeUsageAttributeType;
    /**
     * Takes no arguments, matching the parameterless constructor entry in the metadata.
     */
    public ComImportAttribute() {  }
    public ComImportAttribute(final ITypeable typeable)
    {
        super(typeable);
    }
}
