/*
 * Defines an attribute that holds one boolean, read back through get_Value. __Attrib registers the
 * type under the Attribute base, a constructor taking val, a read-only Value property backed by
 * get_Value, and the val field. It also reports AttributeUsage (marked non-inherited) and
 * ComVisible as the type's own attributes. The boolean constructor sets val, while the ITypeable
 * constructor leaves val at false.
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

public final class AutomationProxyAttribute
	extends Attribute
	implements Cloneable, ITypeableImplementable
{

	public static class __Attrib extends TypeInfo implements Cloneable
	{	
		private static Type attributeUsageAttributeType;
		private static Type comVisibleAttributeType;

		/**
		 * Returns a two-slot array. When inherits is false, slot 0 gets an AttributeUsageAttribute
		 * with Inherited set to false and slot 1 gets ComVisibleAttribute(true), each only if the
		 * requested type is assignable from that attribute type.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean inherits)
		{
			Object[] result = new Object[2];
			if(attributeUsageAttributeType == null)
				attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true);
			if(attribType.IsAssignableFrom(attributeUsageAttributeType))
			{
				if(!inherits)
				{
					AttributeUsageAttribute attr = new AttributeUsageAttribute(1029);
					attr.set_Inherited(false);
					result[0] = attr;
				}
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			if(comVisibleAttributeType == null)
				comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true);
			if(attribType.IsAssignableFrom(comVisibleAttributeType))
			{
				if(!inherits)
					result[1] = new ComVisibleAttribute(true);
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}
		
		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.AutomationProxyAttribute", "mscorlib", 1048833, 
				"typeCustomAttribs", null, null);
			this.addBaseType("System.Attribute");
		}
	
		public void createConstructorData()
		{
			this.addConstructorData(".ctor", 6278, 0, null, null,
				new ParameterInfo[] {
					null
					, this.createParameterInfo("val", "System.Boolean", 1, 0, null)
				}, null);
		}

		public void createPropertyData()
		{
			// The property is read through get_Value; the null setter name makes it read-only.
			this.addPropertyData("Value", "System.Boolean", 0,
				"get_Value", null, null, null);
		}

		public void createFieldData()
		{
			this.addFieldData("val"  , "val"  , "System.Boolean", 1, null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{
				"get_Value",
			};
		}
		protected MethodData[] createMethodData(String name)
		{
			// The lookup key is lower-cased, so "get_Value" matches only as "get_value".
			if(name.equals("get_value"))
				return new MethodData[] {
				//get_Value()
					TypeInfo.CreateMethodData("get_Value", "get_Value",
					2182, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Boolean", 0, 0, null)
					}, null, 0, 0, 0)
				};
				
			return null;
		}
		
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
    }

	public Type _GetType()
	{
		return getClass() == AutomationProxyAttribute.class ? __Attrib._INSTANCE : null;
	}
	
	public AutomationProxyAttribute(boolean val)
	{
		super();
		this.val = val;
	}

	/**
	 * Passes the ITypeable on to the base; val keeps Java's default of false.
	 */
	public AutomationProxyAttribute(ITypeable typeable)
	{
		super(typeable);
	}
	
    // Fields
	private boolean val;

    // Methods
	
	public final boolean get_Value() { return val; }
	
    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 0xCAFFEEL;

	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			// Default field serialization, then the end-of-serialization event. Failures are
			// rethrown unchanged.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, AutomationProxyAttribute.class);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The generic cast lets a checked Throwable escape without being declared.
		throw (T)thrown;
	}
}
