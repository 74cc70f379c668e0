/*
 * Represents an attribute that holds one Type, given to the constructor and returned by get_Value.
 * A nested metadata class tells the runtime's reflection layer about it: the type entry and base
 * type, a constructor taking a System.Type, a Value property backed by get_Value, the private
 * _type field, and the ComVisibleAttribute and AttributeUsageAttribute applied to the type itself.
 * get_Value is listed by GetNonPrivateMethodsNames, and createMethodData builds its method entry
 * when that name is requested.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class ComDefaultInterfaceAttribute extends system.Attribute implements java.lang.Cloneable, ITypeableImplementable
{
    private static java.lang.Class ownClass;
    /**
     * The interface type passed to the constructor; null is stored as given and returned unchanged
     * by get_Value.
     */
    private system.Type _type;
    public static final long serialVersionUID = 13303790L;
    @Override
    public Type _GetType()throws java.lang.ClassNotFoundException {Class cl =(ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComDefaultInterfaceAttribute")):ownClass);return (cl!=getClass()?0:1)!=0? ComDefaultInterfaceAttribute.__Attrib._INSTANCE:null;}
    private void writeObject(java.io.ObjectOutputStream stream) 
    {
        try 
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComDefaultInterfaceAttribute")):ownClass));
        } catch (java.lang.Throwable undeclared) 
        {
            // Any failure, including ClassNotFoundException from the class lookup, propagates
            // unchanged because writeObject declares no checked exceptions.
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
        public static final ComDefaultInterfaceAttribute.__Attrib _INSTANCE=new ComDefaultInterfaceAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Slot order is the reverse of ComCompatibleVersionAttribute: slot 0 holds
         * ComVisibleAttribute and slot 1 holds AttributeUsageAttribute. A slot stays null when at
         * is not assignable from that type.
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
				// Without inheritance, the usage attribute is created from flag value 4 and has
				// Inherited cleared; with inheritance, a boxed true is stored.
				if (!inherit) 
				{
					AttributeUsageAttribute attr = new AttributeUsageAttribute(4);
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
			// The typeCustomAttribs string must name the method above exactly.
			this.addTypeData("System.Runtime.InteropServices.ComDefaultInterfaceAttribute", "mscorlib", 
                1048833, //TypeAttributes.Public|TypeAttributes.Sealed|TypeAttributes.BeforeFieldInit, 
                "typeCustomAttribs", null, null);
            this.addBaseType("System.Attribute");
        }
        @Override
        public void createConstructorData() 
        {
            // Slot 0 is null, so the single defaultInterface parameter sits at position 1 and
            // index 1.
            this.addConstructorData(".ctor", 6278, 0, null, null, 
                new ParameterInfo[] 
                { 
					null, 
					this.createParameterInfo("defaultInterface","System.Type",1,0,null) 
				}, null);
        }
        @Override
        public void createPropertyData() 
        {
            this.addPropertyData("Value", "System.Type", 0, "get_Value", null, null, null);
        }
        @Override
        public void createFieldData() 
        {
            this.addFieldData("_type", "_type", "System.Type", 1, null);
        }
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
			final String[] arr = 
			{
				"get_Value"
			};
			return arr;
		}
		@Override
        protected MethodData[] createMethodData(String name)
        {
			// Only the lowercase spelling get_value matches, because String.equals is
			// case-sensitive; every other name returns null.
			if (name.equals("get_value"))
			{
				GenericParameterType[] types = null;
				// Position 0 in the parameter array carries the System.Type result, and the final
				// 0 matches get_Value's index in GetNonPrivateMethodsNames.
				return new MethodData[]
				{
					TypeInfo.CreateMethodData
					(
						"get_Value",
						"get_Value",
						2182,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{
							createParameterInfo(null, "System.Type", 0, 0, types)
						},
						types,
						0,
						0,
						0
					)
				};
			}
			return null;
		}
    }
    private static system.Type comVisibleAttributeType;
    private static system.Type attributeUsageAttributeType;
    /**
     * The stored value is exactly defaultInterface, including null.
     */
    public ComDefaultInterfaceAttribute(final system.Type defaultInterface) 
    {
        super();
        this._type = null;
        this._type = defaultInterface;
    }
    /**
     * This constructor sets no _type of its own.
     */
    public ComDefaultInterfaceAttribute(final ITypeable typeable)
    {
        super(typeable);
    }
    public final system.Type get_Value() 
    {
        return this._type;
    }
}
