/*
 * Defines an attribute that stores one Type, given at construction and read back through
 * get_Destination, together with its reflection metadata in the nested __Attrib singleton.
 * __Attrib registers the type name, the System.Attribute base type, a one-parameter constructor,
 * the Destination property and field, and the getter method. Its typeCustomAttribs reports a usage
 * attribute with Inherited off and AllowMultiple on.
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class TypeForwardedToAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static java.lang.Class selfClass;
	public   static final long      serialVersionUID  = 13303790L;
	public   static final long      versionSignature  = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Resolves and caches this class by name on the first call, then returns the metadata only
		// when the runtime class matches exactly, null otherwise.
		return ((selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.TypeForwardedToAttribute")):selfClass) == getClass())?(__Attrib._INSTANCE):null;
	}
	
	private Type destination;
	
	/**
	 * The argument is stored as given, without a null check, so get_Destination returns that same
	 * reference.
	 */
	public TypeForwardedToAttribute(Type destination)
	{
		super();
		this.destination = null;
		this.destination = destination;
	}
	
	/**
	 * Returns the stored Type, which stays null for instances built through the ITypeable
	 * constructor because it never assigns the field.
	 */
	public final Type get_Destination()
	{
		return destination;
	}
	
	private void writeObject(java.io.ObjectOutputStream os)
	{
		try{
		// Default field writing comes before the end-of-serialization event; checked failures from
		// these calls or Class.forName are rethrown through sneakyThrow.
		os.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this,os,(selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.TypeForwardedToAttribute")):selfClass));
		}catch(Throwable ex){throw sneakyThrow(ex);}
	}
	
	public TypeForwardedToAttribute(ITypeable dummy)
	{
		super(dummy);
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		private static system.Type attributeUsageType;
		
		public   static final __Attrib _INSTANCE        = new __Attrib();
		
		public   static final long     versionSignature = 1355918497L;
		
		public Object[] typeCustomAttribs(system.Type attributeType,boolean get)
		{
			Object[] tca = new Object[1];
			// The AttributeUsageAttribute Type is looked up once with throw-on-error set and then
			// kept for later calls.
			if(attributeType.IsAssignableFrom((attributeUsageType == null?(attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageType)) == true)
			{
				// Each call with get false builds a new usage attribute from flag 0x1 and sets
				// Inherited false and AllowMultiple true; with get true the slot holds a boxed
				// true.
				if ( get == false) {AttributeUsageAttribute attr=new system.AttributeUsageAttribute(0x1);attr.set_Inherited(false);attr.set_AllowMultiple(true);tca[0] = attr;}
				else if ( attributeType != null) {tca[0] = clr.compiler.Boxer.Box(true);}
			}
			return tca;
		}
		
		public void createTypeData()
		{
			// typeCustomAttribs is passed by name as a string, so a rename of the method is not
			// caught at compile time.
			addTypeData("System.Runtime.CompilerServices.TypeForwardedToAttribute","mscorlib",0x100101,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		
		public void createConstructorData()
		{
			// Slot 0 is null, and the destination parameter follows at position 1, matching the
			// public constructor that takes a Type.
			addConstructorData(".ctor",0x1886,0,null,null,new ParameterInfo[]{ null, createParameterInfo("destination","System.Type",1,0,null)},null);
		}
		
		public void createPropertyData()
		{
			// Ties the reflected Destination property to the Java getter get_Destination.
			addPropertyData("Destination","System.Type",0,"get_Destination",null,null,null);
		}
		
		public void createFieldData()
		{
			addFieldData("destination","destination","System.Type",1,null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"get_Destination"};
		}
		
		protected MethodData[] createMethodData(String mName)
		{
			GenericParameterType[] genericArguments;
			// The comparison is case-sensitive against a lowercase name, so get_Destination from
			// GetNonPrivateMethodsNames matches only once lowercased; other names return null.
			if((mName.equals("get_destination")) == true)
			{
				genericArguments = null;
				// Slot 0 describes the System.Type result at position 0, because the getter takes
				// no parameters.
				return new MethodData[]{ TypeInfo.CreateMethodData("get_Destination","get_Destination",0x886,0,null,null,"",new ParameterInfo[]{ createParameterInfo(null,"System.Type",0,0,genericArguments)},genericArguments,0,0,0)};
			}
			else
			{
				return null;
			}
		}
	}
}
