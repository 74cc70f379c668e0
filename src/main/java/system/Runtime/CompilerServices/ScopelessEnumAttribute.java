/*
 * Defines an attribute with no fields of its own, whose reflection metadata lives in the nested
 * __Attrib singleton returned by _GetType. __Attrib registers the type name, the System.Attribute
 * base type and a parameterless constructor, and names typeCustomAttribs as the source of the
 * type's own AttributeUsageAttribute, built from flag value 0x10.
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

public final class ScopelessEnumAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable
{
	private static java.lang.Class selfClass;
	public   static final long      serialVersionUID  = 13303790L;
	public   static final long      versionSignature  = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Resolves and caches the Class on the first call, then returns the shared metadata only
		// when the runtime class is exactly this one.
		return ((selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.ScopelessEnumAttribute")):selfClass) == getClass())?(__Attrib._INSTANCE):null;
	}
	
	public ScopelessEnumAttribute()
	{
		
	}
	
	private void writeObject(java.io.ObjectOutputStream os)
	{
		try{
		// Default fields are written before the end-of-serialization event; checked exceptions
		// from either call or from Class.forName are rethrown through sneakyThrow.
		os.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this,os,(selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.ScopelessEnumAttribute")):selfClass));
		}catch(Throwable ex){throw sneakyThrow(ex);}
	}
	
	public ScopelessEnumAttribute(ITypeable dummy)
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
			// The result has one slot; when attributeType cannot accept an
			// AttributeUsageAttribute, the slot stays null rather than the array being empty.
			Object[] tca = new Object[1];
			if(attributeType.IsAssignableFrom((attributeUsageType == null?(attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageType)) == true)
			{
				// With get false the caller receives the usage attribute itself, and with get true
				// it receives a boxed true instead.
				if ( get == false) {tca[0] = new system.AttributeUsageAttribute(0x10);}
				else if ( attributeType != null) {tca[0] = clr.compiler.Boxer.Box(true);}
			}
			return tca;
		}
		
		public void createTypeData()
		{
			// typeCustomAttribs is named here by string, so the compiler does not catch a rename
			// of that method.
			addTypeData("System.Runtime.CompilerServices.ScopelessEnumAttribute","mscorlib",0x102101,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		
		public void createConstructorData()
		{
			Object init_attributes_0 = null;
			addConstructorData(".ctor",0x1886,0,null,null,new ParameterInfo[]{ null},null);
		}
	}
}
