/*
 * Carries a type-library file name as an attribute value and pairs it with a singleton descriptor
 * that reports this attribute's metadata by name. _GetType caches the Java class in the static
 * thisClass and hands out the shared __Attrib instance when the runtime class matches it. The
 * descriptor's create methods register the type, its base, the string constructor, the Value
 * property and the TlbFile field. Serialization writes the default fields and then signals
 * FormatterServices using the same cached class.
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

public final class ImportedFromTypeLibAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	/**
	 * Filled on first use by _GetType or writeObject, whichever runs first; both use the same
	 * check-then-assign.
	 */
	private static Class					thisClass;					
	/**
	 * Holds the constructor argument as given; get_Value returns it, and the descriptor registers
	 * it as a System.String field.
	 */
	private String	 TlbFile; 

	public Type _GetType() throws ClassNotFoundException
	{
		// Yields the shared descriptor when the runtime class equals the class loaded by name,
		// otherwise null.
		return (((thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.ImportedFromTypeLibAttribute") : thisClass) != this.getClass()) ? false : true) ? ImportedFromTypeLibAttribute.__Attrib._INSTANCE : null;
	}
	public ImportedFromTypeLibAttribute(String tlbFile)
	{
		
		TlbFile = tlbFile;
		
	}
    public final String get_Value()
	{
		return TlbFile;
	}

    public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * When b is false, slot 0 gets ComVisibleAttribute(true) and slot 1 an
		 * AttributeUsageAttribute, each only if interface_type is assignable from that type. When
		 * b is true, a boxed true goes into slot 0 instead. Unfilled slots stay null.
		 */
		public Object[] typeCustomAttribs(Type  interface_type, boolean b)
		{
			Object[] attribs = new Object[2];
			// The looked-up Type is kept in a static field, so the name lookup runs once.
			if(interface_type.IsAssignableFrom((comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true) : comVisibleAttributeType)))
			{
					if(!b)
					{
							attribs[0] = new ComVisibleAttribute(true);
					}else if(b == true)
					{
						attribs[0] = Boxer.Box(true); 
					}
			} 	if(interface_type.IsAssignableFrom((attributeUsageType == null ? attributeUsageType = Type.GetType("System.AttributeUsageAttribute",true) : attributeUsageType)))
			{
					if(!b)
					{
							// 1 = AttributeTargets.Assembly
							AttributeUsageAttribute t = new AttributeUsageAttribute(1);
							t.set_Inherited(false);															
							attribs[1] = t;
					}else if(b == true)
					{
						attribs[0] = Boxer.Box(true); 
					}
			} 
			return attribs;
		}
		public void createTypeData()
		{
			addTypeData("System.Runtime.InteropServices.ImportedFromTypeLibAttribute", "mscorlib", 1048576 + 256 + 1, "typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData()
		{
			addConstructorData(".ctor", 0x1886,0,null,null,new ParameterInfo[]{null,createParameterInfo("tlbFile","System.String",1,0,null)},null);
		}
		public void createPropertyData()
		{
			addPropertyData( "Value",  "System.String", 0, "get_Value", null, null, null);
		}
		public void createFieldData()
		{
			addFieldData("TlbFile", "TlbFile", "System.String", 1, null);
		}
		private static Type comVisibleAttributeType;
		private static Type attributeUsageType;
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"get_Value"};
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] md = null;
			// For any other name md stays null and null is returned.
			if(methodName.equals("get_value"))
			{
				md = new MethodData[1];
				// The single ParameterInfo has no name and describes the String return value.
				md[0] = TypeInfo.CreateMethodData("get_Value","get_Value",2182,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,null)},null,0,0 ,0);
			}
			return md;
		}
	}
	public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
	/**
	 * Called by Java serialization: it writes TlbFile through the default mechanism, then reports
	 * the end of serialization with the class object, loading it if no earlier call has.
	 */
	private void writeObject(ObjectOutputStream stream)
    {
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,stream,(thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.ImportedFromTypeLibAttribute") : thisClass));
		}
		catch (Throwable t)
		{
			// Lets checked exceptions such as IOException leave unwrapped, although writeObject
			// declares none.
			throw sneakyThrow(t);
		}
	}
	/**
	 * TlbFile stays null on this path.
	 */
	public ImportedFromTypeLibAttribute(ITypeable identifier)
    {
        super(identifier);
        
    }

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
