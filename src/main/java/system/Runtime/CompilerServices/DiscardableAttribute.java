/*
 * Defines a field-less attribute whose nested __Attrib descriptor records its reflection metadata:
 * the type name, the base type System.Attribute and a single parameterless constructor. _GetType
 * returns that shared descriptor. writeObject writes the default fields and then signals
 * FormatterServices. The descriptor's custom-attribute query reports a ComVisible attribute.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DiscardableAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// This class is not final, so an instance of a subclass gets null here, because its
		// getClass() differs from the cached class.
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.DiscardableAttribute")) : thisClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE  : null;
	}

	public DiscardableAttribute()
	{
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			// The event is raised after the default fields are written; any throwable is passed on
			// unchecked through rethrow.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.DiscardableAttribute")) : thisClass);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public DiscardableAttribute(ITypeable typeable)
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
		public static final DiscardableAttribute.__Attrib _INSTANCE  = new DiscardableAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
		{
			Object[] customAttribs = new Object[1];
			// The single slot is filled only for types assignable from ComVisibleAttribute:
			// inherit false gives a new ComVisibleAttribute(true), inherit true gives boxed true,
			// and any other type leaves the slot null.
			if (attributeType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType)) {
				if (!inherit) {
					customAttribs[0] = new ComVisibleAttribute(true);
				}
				else if (attributeType != null) {
					customAttribs[0] = Boxer.Box(true);
				}
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			addTypeData("System.Runtime.CompilerServices.DiscardableAttribute","mscorlib",1048577,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}

		public void createConstructorData()
		{
			Object o = null;
			// The parameter array holds only slot 0, left null, because the constructor takes no
			// arguments.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null},null);
		}
	}
}
