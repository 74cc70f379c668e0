/*
 * Holds the Infinite timeout constant together with reflection metadata that describes it as a
 * System.Object-derived type. The class is abstract, and its only constructor forwards an
 * ITypeable to the superclass.
 */
package system.Threading;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract class Timeout extends system.Object implements Cloneable, ITypeableImplementable
{
	private static java.lang.Class thisClass;

	public Type _GetType() throws ClassNotFoundException
	{
		return ((thisClass == null ? (thisClass = java.lang.Class.forName("system.Threading.Timeout")) : thisClass) != this.getClass()) ? ((Type)null) : __Attrib._INSTANCE;
	}

	/**
	 * -1 is the sentinel for waiting with no time limit, so it must not be read as a negative
	 * duration.
	 */
	public final static int Infinite = -1;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		private static Type comVisibleAttributeType = null;

		public Object[] typeCustomAttribs(Type onType, boolean justOne)
		{
			Object[] als = new Object[1];
			// Fills slot 0 only when onType is assignable from ComVisibleAttribute, using a boxed
			// true instead of the attribute when justOne is set.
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

		public void createTypeData()
		{
			addTypeData("System.Threading.Timeout", "mscorlib", 1048961, "typeCustomAttribs", null, null);
			{
				addBaseType("System.Object");
			}
		}

		public void createFieldData()
		{
			// Infinite is registered as an Int32 field, unlike the ThreadState constants, which
			// are typed as their enum.
			addFieldData("Infinite", "Infinite", "System.Int32", 32854, null);
		}
	}



	public Timeout(ITypeable typeable)
	{
		super(typeable);
	}
}
