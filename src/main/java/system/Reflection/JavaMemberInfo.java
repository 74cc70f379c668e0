/*
 * Wraps a Java reflection member together with the class it was reflected through, recording the
 * member's modifiers and accessibility once at construction. The accessors return these recorded
 * values, except GetDeclaringClass, which asks the member on every call. setAccessible can only
 * switch access on, and it keeps the cached flag in step with the member. The nested __Attrib
 * class describes the constructor, the five protected fields and the six accessors to the
 * reflection layer.
 */
package system.Reflection;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JavaMemberInfo extends system.Object implements ITypeableImplementable,
		Cloneable {
	static private Class thisClass;
	static public final long versionSignature = 1355918497L;

	public static class __Attrib extends clr.compiler.TypeInfo implements
			Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("System.Reflection.JavaMemberInfo", "mscorlib",
					1048576, null, null, null);
			addBaseType("System.Object");
		}

		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6275, 0, null, null,
					new ParameterInfo[] {
							null,
							createParameterInfo("m",
									"java.lang.reflect.Member", 1, 0, null),
							createParameterInfo("clazz", "java.lang.Class", 2,
									0, null) }, null);
		}

		@Override
		public void createFieldData() {
			addFieldData("_clazz", "_clazz", "java.lang.Class", 4, null);
			addFieldData("_member", "_member", "java.lang.reflect.Member", 4,
					null);
			addFieldData("_modifiers", "_modifiers", "System.Int32", 4, null);
			addFieldData("_parentType", "_parentType", "System.Type", 4, null);
			addFieldData("_isAccessible", "_isAccessible", "System.Boolean", 4,
					null);
		}

		@Override
		protected java.lang.String[] GetNonPrivateMethodsNames() {
			return new java.lang.String[] { "getModifiers", "setAccessible",
					"isAccesible", "GetDeclaringClass", "GetReflectedClass",
					"GetJavaMember" };
		}

		/**
		 * Matching is on the lowercased name, so each key is the lowercase form of a name from
		 * GetNonPrivateMethodsNames, spelling included; unknown names give null. Slot 0 of each
		 * parameter array is the return type, or null for the void setAccessible. The final
		 * argument runs from 0 to 5 in the same order as the listed names.
		 */
		protected clr.compiler.MethodData[] createMethodData(
				java.lang.String methodNameLowerced) {
			if ((methodNameLowerced.equals("getmodifiers"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"getModifiers", "getModifiers", 134, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null,
								"System.Int32", 0, 0, null) }, null, 0, 0, 0) };
			} else if ((methodNameLowerced.equals("setaccessible"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"setAccessible", "setAccessible", 134, 0, null, null,
						"",
						new ParameterInfo[] { null,
								createParameterInfo("access", "System.Boolean",
										1, 0, null) }, null, 0, 0, 1) };
			} else if ((methodNameLowerced.equals("isaccesible"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"isAccesible", "isAccesible", 134, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null,
								"System.Boolean", 0, 0, null) }, null, 0, 0, 2) };
			} else if ((methodNameLowerced.equals("getdeclaringclass"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"GetDeclaringClass", "GetDeclaringClass", 134, 0,
						null, null, "",
						new ParameterInfo[] { createParameterInfo(null,
								"java.lang.Class", 0, 0, null) }, null, 0, 0, 3) };
			} else if ((methodNameLowerced.equals("getreflectedclass"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"GetReflectedClass", "GetReflectedClass", 134, 0,
						null, null, "",
						new ParameterInfo[] { createParameterInfo(null,
								"java.lang.Class", 0, 0, null) }, null, 0, 0, 4) };
			} else if ((methodNameLowerced.equals("getjavamember"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"GetJavaMember", "GetJavaMember", 134, 0, null, null,
						"",
						new ParameterInfo[] { createParameterInfo(null,
								"java.lang.reflect.Member", 0, 0, null) }, null, 0, 0, 5) };
			}
			return null;
		}

	}

	public final static long serialVersionUID = 13303790L;
	/**
	 * The class the member was reflected through, as given to the constructor. It is not checked
	 * and may differ from the declaring class.
	 */
	protected Class _clazz = null;
	protected Member _member = null;
	/**
	 * Copied from the member once in the constructor; later changes on the member are not re-read.
	 */
	protected int _modifiers = 0;
	protected Type _parentType = null;
	/**
	 * Mirrors AccessibleObject.isAccessible at construction time and is updated only by
	 * setAccessible.
	 */
	protected boolean _isAccessible = false;

	/**
	 * Writes the default fields first, then the serialization-end event for this class; failures
	 * are rethrown as they are.
	 */
	private void writeObject(ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s,
					thisClass == null ? (thisClass = Class.forName("system.Reflection.JavaMemberInfo"))
							: thisClass);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public Type _GetType() throws ClassNotFoundException {
		return ((thisClass == null ? (thisClass = Class.forName("system.Reflection.JavaMemberInfo"))
				: thisClass) == getClass() ? __Attrib._INSTANCE : null);
	}

	/**
	 * Rejects a null member and any member that is not an AccessibleObject, because the
	 * accessibility snapshot and setAccessible both cast to it; Field, Method and Constructor all
	 * pass. The IllegalArgumentException is thrown inside the try block and leaves unchanged
	 * through rethrow.
	 */
	public JavaMemberInfo(Member m, Class clazz) {
		super();
		try {
			if (m == null)
				throw ExceptionStaticWrapper
						.SetThrowed(new IllegalArgumentException(
								"Cannot accept null argument"));
			if (!(m instanceof AccessibleObject))
				throw ExceptionStaticWrapper
						.SetThrowed(new IllegalArgumentException(
								"Cannot accept the member, which is not instance of java.lang.reflect.AccessibleObject"));

			_member = m;
			_modifiers = m.getModifiers();
			_clazz = clazz;
			_isAccessible = ((AccessibleObject) _member).isAccessible();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public final int getModifiers() {
		return _modifiers;
	}

	/**
	 * Only a request to enable access on a member not yet accessible does anything; false, or a
	 * repeat call, is ignored, so access is never revoked here. The flag is set after the member
	 * call, so if AccessibleObject.setAccessible throws, the cached flag stays false.
	 */
	public final void setAccessible(boolean access) {
		if (access == true && _isAccessible == false) {
			((AccessibleObject) _member).setAccessible(access);
			_isAccessible = access;
		}
	}

	/**
	 * Returns the cached flag, so changes made to the member's access by other code are not seen.
	 */
	public final boolean isAccesible() {
		return _isAccessible;
	}

	/**
	 * Asks the member on each call, unlike GetReflectedClass, which returns the stored class.
	 */
	public final Class GetDeclaringClass() {
		return ((Member) _member).getDeclaringClass();
	}

	public final Class GetReflectedClass() {
		return _clazz;
	}

	public final Member GetJavaMember() {
		return _member;
	}

	public JavaMemberInfo(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
