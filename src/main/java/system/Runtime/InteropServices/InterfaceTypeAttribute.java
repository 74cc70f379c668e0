/*
 * Records a COM interface kind as an int and exposes it through get_Value. A singleton descriptor
 * reports this attribute to the runtime as an attribute with two constructors, a Value property
 * and an intType field, all typed as ComInterfaceType or Int16. _GetType returns that descriptor
 * after checking the cached class. typeCustomAttribs describes the attribute type's own
 * attributes: usage on interfaces, not inherited, and COM visibility. Serialization writes intType
 * by default and then signals FormatterServices with the same cached class object.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class InterfaceTypeAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static Class					thisClass;					
	
	/**
	 * Both value-taking constructors store into this one int, so the descriptor always sees an int
	 * regardless of which constructor ran.
	 */
	private int intType;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns null when the runtime class differs from the class loaded by name.
		return (((thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.InterfaceTypeAttribute") : thisClass) != this.getClass()) ? false : true) ? InterfaceTypeAttribute.__Attrib._INSTANCE : null;
	}
	public InterfaceTypeAttribute(int interfaceType)
	{		
		intType = interfaceType;		
	}

	public InterfaceTypeAttribute(short interfaceType)
	{		
		// The short is widened with its sign kept: for example, -1 stays -1.
		intType = interfaceType;		
	}

    public final int get_Value()
	{
		return intType;
	}
	
    public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * When b is false, slot 0 holds the AttributeUsageAttribute and slot 1 holds
		 * ComVisibleAttribute(true), each added only if interface_type is assignable from that
		 * type. When b is true, a boxed true replaces slot 0.
		 */
		public Object[] typeCustomAttribs(Type  interface_type, boolean b)
		{
			Object[] attribs = new Object[2];
			if(interface_type.IsAssignableFrom((attributeUsageType == null ? attributeUsageType = Type.GetType("System.AttributeUsageAttribute",true) : attributeUsageType)))
			{
					if(!b)
					{
							// 1024 = AttributeTargets.Interface
							AttributeUsageAttribute t = new AttributeUsageAttribute(1024);
							t.set_Inherited(false);															
							attribs[0] = t;
					}else if(b == true)
					{
						attribs[0] = Boxer.Box(true); 
					}
			} 	if(interface_type.IsAssignableFrom((comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true) : comVisibleAttributeType)))
			{
					if(!b)
					{
							attribs[1] = new ComVisibleAttribute(true);
					}else if(b == true)
					{
						attribs[0] = Boxer.Box(true); 
					}
			} 
			return attribs;
		}
		public void createTypeData()
		{
			addTypeData("System.Runtime.InteropServices.InterfaceTypeAttribute", "mscorlib", 1048576 + 256 + 1, "typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData()
		{
			// Registers two constructor entries: one taking ComInterfaceType and one taking Int16.
			// The Int16 entry pairs with the short constructor.
			addConstructorData(".ctor", 0x1886,0,null,null,new ParameterInfo[]{null,createParameterInfo("interfaceType","System.Runtime.InteropServices.ComInterfaceType",1,0,null)},null);
			addConstructorData(".ctor", 0x1886,0,null,null,new ParameterInfo[]{null,createParameterInfo("interfaceType","System.Int16",1,0,null)},null);
		}
		public void createPropertyData()
		{
			// Reported as ComInterfaceType even though get_Value returns a Java int.
			addPropertyData( "Value",  "System.Runtime.InteropServices.ComInterfaceType", 0, "get_Value", null, null, null);			
		}
		public void createFieldData()
		{
			// The registered name and field name are both intType, typed as ComInterfaceType.
			addFieldData("intType", "intType",  "System.Runtime.InteropServices.ComInterfaceType", 1, null);
		}
		
		private static Type comVisibleAttributeType;
		private static Type attributeUsageType;
		protected String[] GetNonPrivateMethodsNames()
		{
			// Names the only method that createMethodData builds data for.
			return new String[]{"get_Value"};
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] md = null;
			// For any name other than this exact string, md stays null and null is returned.
			if(methodName.equals("get_value"))
			{
				md = new MethodData[1];
				// The lone ParameterInfo describes the unnamed ComInterfaceType return value.
				md[0] = TypeInfo.CreateMethodData("get_Value","get_Value",2182,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Runtime.InteropServices.ComInterfaceType",0,0,null)},null,0,0 ,0);
			}
			return md;
		}
	}
	public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
	private void writeObject(ObjectOutputStream stream)
    {
		try
		{
			stream.defaultWriteObject();
			// thisClass is loaded here if _GetType has not already loaded it.
			FormatterServices.EndSerializationEvent(this,stream,(thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.InterfaceTypeAttribute") : thisClass));
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	public InterfaceTypeAttribute(ITypeable identifier)
    {
        // intType stays 0 on this path.
        super(identifier);
        
    }

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
