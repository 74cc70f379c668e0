/*
 * Defines a field-less, Serializable attribute described to the reflection layer by its nested
 * __Attrib: the type name, base type System.Attribute and a parameterless constructor. _GetType
 * returns that shared descriptor for an exact class match. writeObject writes default fields and
 * then signals FormatterServices. The descriptor's custom-attribute query reports an
 * AttributeUsageAttribute built from the value 8.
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

public final class HasCopySemanticsAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Loaded by name on first use and cached for later calls of _GetType and writeObject.
	 */
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// An exact match between the cached class and getClass() yields __Attrib._INSTANCE;
		// anything else yields null.
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.HasCopySemanticsAttribute")) : thisClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE  : null;
	}

	public HasCopySemanticsAttribute()
	{
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			// Ordered after defaultWriteObject so the end event sees fully written fields; errors
			// are rethrown unchecked.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.HasCopySemanticsAttribute")) : thisClass);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public HasCopySemanticsAttribute(ITypeable typeable)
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
		public static final HasCopySemanticsAttribute.__Attrib _INSTANCE  = new HasCopySemanticsAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
		{
			Object[] customAttribs = new Object[1];
			// The one-element array is filled only when the requested type is assignable from
			// AttributeUsageAttribute; otherwise it is returned holding null.
			if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute",true)) : attributeUsageAttributeType)) {
				// inherit false builds a new usage attribute on each call; inherit true puts boxed
				// true in the slot instead.
				if (!inherit) {
					customAttribs[0] = new AttributeUsageAttribute(8);
				}
				else if (attributeType != null) {
					customAttribs[0] = Boxer.Box(true);
				}
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			addTypeData("System.Runtime.CompilerServices.HasCopySemanticsAttribute","mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}

		public void createConstructorData()
		{
			Object o = null;
			// The sole parameter slot stays null because the constructor takes no arguments.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null},null);
		}
	}
}
