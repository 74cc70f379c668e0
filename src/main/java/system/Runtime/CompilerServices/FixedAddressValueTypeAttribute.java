/*
 * Defines a field-less, Serializable attribute paired with a nested __Attrib descriptor that
 * registers its type name, base type System.Attribute and a parameterless constructor. _GetType
 * returns the shared descriptor only for an exact class match. writeObject writes default fields
 * before raising the FormatterServices end event. The descriptor reports an
 * AttributeUsageAttribute built from the value 256, with no further settings.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class FixedAddressValueTypeAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Filled lazily by the first call of _GetType or writeObject and reused afterwards.
	 */
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// If the runtime class equals the loaded class, the result is __Attrib._INSTANCE,
		// otherwise null.
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.FixedAddressValueTypeAttribute")) : thisClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE  : null;
	}

	public FixedAddressValueTypeAttribute()
	{
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			// The event call follows defaultWriteObject so the fields are already written;
			// failures propagate unchecked via rethrow.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.FixedAddressValueTypeAttribute")) : thisClass);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public FixedAddressValueTypeAttribute(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final FixedAddressValueTypeAttribute.__Attrib _INSTANCE  = new FixedAddressValueTypeAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
		{
			Object[] customAttribs = new Object[1];
			// The single slot is filled only when the requested type is assignable from
			// AttributeUsageAttribute; an unrelated type gets back a one-element array holding
			// null.
			if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute",true)) : attributeUsageAttributeType)) {
				// Each call with inherit false builds a new usage attribute; with inherit true,
				// the slot holds boxed true.
				if (!inherit) {
					customAttribs[0] = new AttributeUsageAttribute(256);
				}
				else if (attributeType != null) {
					customAttribs[0] = Boxer.Box(true);
				}
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			addTypeData("System.Runtime.CompilerServices.FixedAddressValueTypeAttribute","mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}

		public void createConstructorData()
		{
			Object o = null;
			// Only slot 0 exists, and it is null, matching a constructor with no parameters.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null},null);
		}
	}
}
