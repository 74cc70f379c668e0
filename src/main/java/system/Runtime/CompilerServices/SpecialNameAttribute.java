/*
 * Defines an attribute with no fields of its own, together with its reflection metadata. _GetType
 * hands out the nested __Attrib singleton, which registers the type name, the System.Attribute
 * base type and a parameterless constructor. Its typeCustomAttribs supplies an
 * AttributeUsageAttribute built from flag value 0x3cc.
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Attribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class SpecialNameAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static java.lang.Class selfClass;
	public   static final long      serialVersionUID  = 13303790L;
	public   static final long      versionSignature  = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// selfClass is filled by Class.forName on the first call and reused afterwards; a runtime
		// class other than this one yields null.
		return ((selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.SpecialNameAttribute")):selfClass) == getClass())?(__Attrib._INSTANCE):null;
	}
	
	public SpecialNameAttribute()
	{
		
	}
	
	private void writeObject(java.io.ObjectOutputStream os)
	{
		try{
		// Writes the default fields first, then signals the end of serialization; any checked
		// failure is rethrown undeclared.
		os.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this,os,(selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.SpecialNameAttribute")):selfClass));
		}catch(Throwable ex){throw sneakyThrow(ex);}
	}
	
	public SpecialNameAttribute(ITypeable dummy)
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
			// kept in attributeUsageType for later calls.
			if(attributeType.IsAssignableFrom((attributeUsageType == null?(attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageType)) == true)
			{
				// For example, a query for AttributeUsageAttribute with get false yields a
				// one-element array holding a new usage attribute, while an unrelated type yields
				// an array holding only null.
				if ( get == false) {tca[0] = new system.AttributeUsageAttribute(0x3cc);}
				else if ( attributeType != null) {tca[0] = clr.compiler.Boxer.Box(true);}
			}
			return tca;
		}
		
		public void createTypeData()
		{
			// The method that provides custom attributes is passed by name as a string, so it must
			// keep that exact spelling.
			addTypeData("System.Runtime.CompilerServices.SpecialNameAttribute","mscorlib",0x100101,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		
		public void createConstructorData()
		{
			Object init_attributes_0 = null;
			// The parameter array holds only a null slot 0, which matches the constructor's empty
			// parameter list.
			addConstructorData(".ctor",0x1886,0,null,null,new ParameterInfo[]{ null},null);
		}
	}
}
