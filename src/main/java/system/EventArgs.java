/*
 * Provides a serializable event-argument type with no fields and one shared instance, Empty,
 * created during class initialization. __Attrib describes the type, the Empty field and the public
 * constructor, and answers ComVisibleAttribute queries. _GetType hands out that metadata, and
 * writeObject finishes serialization through FormatterServices.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

@SuppressWarnings("serial")
public class EventArgs extends Object implements Cloneable, ITypeableImplementable, Serializable
{
	public EventArgs()
	{
		super();
	}

	/**
	 * Shared instance for events that carry no data; it is public and not final, so any code may
	 * reassign it.
	 */
	public static EventArgs Empty = null;

	static
	{
		// Runs before the static block that loads thisClass, because static initializers execute
		// in textual order.
		Empty = new EventArgs();
	}

	@SuppressWarnings("rawtypes")
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		private static Type ComVisibleAttributeType;

		public java.lang.Object[] typeCustomAttribs(Type caType, boolean inherit)
		{
			java.lang.Object[] attribs = new java.lang.Object[1];
			// Caches the resolved attribute Type. The returned single slot is null when caType
			// cannot accept a ComVisibleAttribute, holds an attribute instance when inherit is
			// false, and holds the boxed value true otherwise.
			if (caType.IsAssignableFrom(ComVisibleAttributeType == null ? (ComVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : ComVisibleAttributeType))
			{
				if (!inherit)
				{
					attribs[0] = new ComVisibleAttribute(true);
				}
				else if (caType != null)
				{
					attribs[0] = Boxer.Box(true);
				}
			}
			return attribs;
		}

		@Override
		public void createTypeData()
		{
			addTypeData("System.EventArgs", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
		}

		@Override
		public void createFieldData()
		{
			addFieldData("Empty", "Empty", "System.EventArgs", 54, null);
		}

		@Override
		public void createConstructorData()
		{
			java.lang.Object genericMethodParametersTypes[] = null;
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
		}
	}

	public Type _GetType() throws ClassNotFoundException
	{
		// Subclass instances get null, since only the exact runtime class EventArgs maps to the
		// metadata.
		return (getClass() == thisClass ? __Attrib._INSTANCE : null);
	}

	private static Class thisClass = null;

	static
	{
		try
		{
			thisClass = Class.forName("system.EventArgs");
		}
		catch (Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	private void writeObject(final ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass);
		}
		catch (Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	public EventArgs(ITypeable $type)
	{
		// Passes the descriptor to the base constructor; this class has no instance fields to set.
		super($type);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $t) throws T
	{
		throw (T)$t;
	}

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;
}
