/*
 * Defines an attribute with no fields of its own, plus the nested __Attrib singleton that _GetType
 * returns for reflection. __Attrib registers the type name, the System.Attribute base type and a
 * parameterless constructor. Its typeCustomAttribs answers queries for the type's usage attribute
 * with a fresh AttributeUsageAttribute whose Inherited setting is turned off.
 */
package system.Runtime.CompilerServices;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class StringFreezingAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable
{
	private static java.lang.Class selfClass;
	public   static final long      serialVersionUID  = 13303790L;
	public   static final long      versionSignature  = 1355918497L;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Looks up this class by name once, caches it, and returns the metadata only for an exact
		// class match, null otherwise.
		return ((selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.StringFreezingAttribute")):selfClass) == getClass())?(__Attrib._INSTANCE):null;
	}
	
	public StringFreezingAttribute()
	{
		
	}
	
	private void writeObject(java.io.ObjectOutputStream os)
	{
		try{
		// Default field writing precedes the end-of-serialization event; Class.forName and both
		// calls may fail with checked exceptions, which sneakyThrow passes on undeclared.
		os.defaultWriteObject();
		FormatterServices.EndSerializationEvent(this,os,(selfClass == null? (selfClass = java.lang.Class.forName("system.Runtime.CompilerServices.StringFreezingAttribute")):selfClass));
		}catch(Throwable ex){throw sneakyThrow(ex);}
	}
	
	public StringFreezingAttribute(ITypeable dummy)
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
			// The usage attribute's Type is resolved lazily with throw-on-error set and then
			// reused from attributeUsageType.
			if(attributeType.IsAssignableFrom((attributeUsageType == null?(attributeUsageType = system.Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageType)) == true)
			{
				// Each call builds a new usage attribute from flag 0x1 and sets Inherited to false
				// before storing it, so no two callers share one instance; with get true the slot
				// holds a boxed true instead.
				if ( get == false) {AttributeUsageAttribute attr=new system.AttributeUsageAttribute(0x1);attr.set_Inherited(false);tca[0] = attr;}
				else if ( attributeType != null) {tca[0] = clr.compiler.Boxer.Box(true);}
			}
			// If attributeType does not accept AttributeUsageAttribute, the array returned still
			// has length one, with a null element.
			return tca;
		}
		
		public void createTypeData()
		{
			// typeCustomAttribs is referenced by this string, so a rename of the method is not
			// checked by the compiler.
			addTypeData("System.Runtime.CompilerServices.StringFreezingAttribute","mscorlib",0x102101,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		
		public void createConstructorData()
		{
			Object init_attributes_0 = null;
			addConstructorData(".ctor",0x1886,0,null,null,new ParameterInfo[]{ null},null);
		}
	}
}
