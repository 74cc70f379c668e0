/*
 * Defines an attribute with no fields of its own and exposes reflection metadata through the
 * nested __Attrib singleton that _GetType returns. __Attrib registers the type name, the
 * System.Attribute base type and a parameterless constructor. Its typeCustomAttribs supplies an
 * AttributeUsageAttribute built from flag value 0x8.
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.Attribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class UnsafeValueTypeAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable
{
	private static java.lang.Class selfClass;
	public   static final long      serialVersionUID  = 13303790L;
	public   static final long      versionSignature  = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Caches the Class on the first lookup by name, then returns the shared metadata for an
		// exact class match and null for any other runtime class.
		return ((selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.UnsafeValueTypeAttribute")):selfClass) == getClass())?(__Attrib._INSTANCE):null;
	}
	
	public UnsafeValueTypeAttribute()
	{
		
	}
	
	private void writeObject(java.io.ObjectOutputStream os)
	{
		try{
		// Default fields are written before the end-of-serialization event, and the catch lets
		// checked exceptions escape undeclared through sneakyThrow.
		os.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this,os,(selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.UnsafeValueTypeAttribute")):selfClass));
		}catch(Throwable ex){throw sneakyThrow(ex);}
	}
	
	public UnsafeValueTypeAttribute(ITypeable dummy)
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
			// attributeUsageType is filled once by a lookup with throw-on-error set, then reused
			// on later calls.
			if(attributeType.IsAssignableFrom((attributeUsageType == null?(attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageType)) == true)
			{
				// Example: a query with get false for a type that accepts AttributeUsageAttribute
				// returns a new usage attribute in slot 0, and get true returns a boxed true;
				// otherwise slot 0 stays null.
				if ( get == false) {tca[0] = new system.AttributeUsageAttribute(0x8);}
				else if ( attributeType != null) {tca[0] = clr.compiler.Boxer.Box(true);}
			}
			return tca;
		}
		
		public void createTypeData()
		{
			// typeCustomAttribs is named by string, so the method and this text must be renamed
			// together.
			addTypeData("System.Runtime.CompilerServices.UnsafeValueTypeAttribute","mscorlib",0x102101,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		
		public void createConstructorData()
		{
			Object init_attributes_0 = null;
			// A lone null slot 0 matches the parameterless public constructor.
			addConstructorData(".ctor",0x1886,0,null,null,new ParameterInfo[]{ null},null);
		}
	}
}
