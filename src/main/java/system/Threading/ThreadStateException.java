/*
 * Defines the exception raised when an operation is invalid for a thread's current state, layered
 * on SystemException. The nested __Attrib registers four constructor signatures and a
 * COM-visibility attribute for reflection. Java serialization hands writeReplace's result from
 * FormatterServices to the stream. writeObject writes the default fields and then signals the end
 * of serialization.
 */
package system.Threading;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.SystemException;
import system.Type;

public class ThreadStateException extends SystemException implements Cloneable, ITypeableImplementable, java.io.Serializable
{
	private static java.lang.Class thisClass;

	public Type _GetType() throws ClassNotFoundException
	{
		// Gives metadata only for an exact ThreadStateException instance; a subclass gets null.
		return ((thisClass == null ? (thisClass = java.lang.Class.forName("system.Threading.ThreadStateException")) : thisClass) != this.getClass()) ? ((Type)null) : __Attrib._INSTANCE;
	}

	public ThreadStateException()
	{
		// Supplies a fixed default message when the caller gives none.
		super("Thread State Error");
	}
	public ThreadStateException(String message)
		{
			super(message);
		}
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;

		public static class __Attrib extends TypeInfo implements Cloneable
		{
			public final static __Attrib _INSTANCE = new __Attrib();
			public final static long versionSignature = 1355918497L;

			private static Type comVisibleAttributeType = null;

			/**
			 * Returns a one-slot array that is filled only when onType is assignable from
			 * ComVisibleAttribute. Slot 0 then holds a ComVisibleAttribute(true), or a boxed true
			 * when justOne is set.
			 */
			public Object[] typeCustomAttribs(Type onType, boolean justOne)
			{
				Object[] als = new Object[1];
				if (onType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)))
				{
					if (!justOne)
					{
						als[0] = new ComVisibleAttribute(true);
					}
					else if (onType != null)
					{
						als[0] = Boxer.Box(true);
					}
				}
				return als;
			}

			public void createConstructorData()
			{
				{
					// Each ParameterInfo array leaves slot 0 null, and the named parameters follow
					// at positions 1 and 2.
					addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
				}
				{
					addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null,
							createParameterInfo("message", "System.String", 1, 0, null)}, null);
				}
				{
					// Describes the serialization constructor taking info and context, registered
					// with different flags from the three public-facing ones.
					addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[]{null,
							createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, null),
							createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, null)}, null);
				}
				{
					addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null,
							createParameterInfo("message", "System.String", 1, 0, null),
							createParameterInfo("innerException", "System.Exception", 2, 0, null)}, null);
				}
			}

			public void createTypeData()
			{
				// Registers name, assembly, type flags and the attribute provider, with
				// System.SystemException as the base.
				addTypeData("System.Threading.ThreadStateException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
				{
					addBaseType("System.SystemException");
				}
			}
		}

		protected ThreadStateException(system.Runtime.Serialization.SerializationInfo info, system.Runtime.Serialization.StreamingContext context)
		{
			// The superclass receives the result of context.__Clone__() rather than the caller's
			// object; a null context throws NullPointerException here.
			super(info, (system.Runtime.Serialization.StreamingContext)context.__Clone__());
		}

		public ThreadStateException(String s, Throwable innerException)
		{
			super(s, innerException);
		}

		protected Object writeReplace()
		{
			// Java serialization calls this before writing, so the stream stores whatever
			// FormatterServices.writeObject returns in place of this exception.
			return FormatterServices.writeObject(this);
		}


		private void writeObject(java.io.ObjectOutputStream out)
		{
			try
			{
				out.defaultWriteObject();
				// Failures from default writing, forName or the end event are rethrown unchecked
				// through sneakyThrow.
				FormatterServices.EndSerializationEvent(this, out, (thisClass == null ? (thisClass = java.lang.Class.forName("system.Threading.ThreadStateException")) : thisClass));
			}
			catch (Throwable t)
			{
				throw sneakyThrow(t);
			}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
		{
			throw (T)t;
		}


		public ThreadStateException(ITypeable typeable)
		{
			super(typeable);
		}
	}
