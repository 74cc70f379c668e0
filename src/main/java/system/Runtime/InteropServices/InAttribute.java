/*
 * Marks a parameter and exposes a descriptor singleton through _GetType that registers the type,
 * its System.Attribute base and one parameterless constructor. typeCustomAttribs builds the
 * attributes attached to the attribute type itself: usage data limited to parameters and COM
 * visibility. thisClass is shared by _GetType and writeObject, and whichever runs first loads it
 * by name. The class carries no state, so serialization writes only default fields before calling
 * FormatterServices.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class InAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static Class					thisClass;					
	public Type _GetType() throws ClassNotFoundException
	{
		// Class.forName may throw the declared ClassNotFoundException. A match yields the shared
		// __Attrib instance, and anything else yields null.
		return (((thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.InAttribute") : thisClass) != this.getClass()) ? false : true) ? InAttribute.__Attrib._INSTANCE : null;
		
	}
	public InAttribute()
	{
	}
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public Object[] typeCustomAttribs(Type  interface_type, boolean b)
		{
			// Here usage data takes slot 0 and ComVisible slot 1, the reverse of the type-library
			// attribute. With b true, only slot 0 receives a boxed true.
			Object[] attribs = new Object[2];
			// The Type is resolved once and then cached in attributeUsageType.
			if(interface_type.IsAssignableFrom((attributeUsageType == null ? attributeUsageType = Type.GetType("System.AttributeUsageAttribute",true) : attributeUsageType)))
			{
					if(!b)
					{
							// 2048 = AttributeTargets.Parameter
							AttributeUsageAttribute t = new AttributeUsageAttribute(2048);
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
			addTypeData("System.Runtime.InteropServices.InAttribute", "mscorlib", 1048576 + 256 + 1, "typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData()
		{
			// The array holds only a null entry, so no named parameters are described.
			addConstructorData(".ctor", 0x1886,0,null,null,new ParameterInfo[]{null},null);
		}
		private static Type comVisibleAttributeType;
		private static Type attributeUsageType;		
	}
	public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
	private void writeObject(ObjectOutputStream stream)
    {
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,stream,(thisClass == null ? thisClass = Class.forName("system.Runtime.InteropServices.InAttribute") : thisClass));
		}
		catch (Throwable t)
		{
			// Rethrows whatever defaultWriteObject, forName or the event call raised, with its
			// original type.
			throw sneakyThrow(t);
		}
	}
	public InAttribute(ITypeable identifier)
    {
        // Hands the identifier to the Attribute base constructor.
        super(identifier);
        
    }

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
