/*
 * Represents an assembly backed by a Java class loader. The constructor fills the inherited name
 * details, location and loader, and gives every instance the same default version and culture. The
 * nested __Attrib class describes the type, its constructor, the two static defaults and the
 * InitTypeMap method to the reflection layer. writeObject and _GetType share the class lookup
 * cached in thisClass.
 */
package system.Reflection;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;
import java.util.HashMap;

import system.Globalization.CultureInfo;
import system.NotImplementedException;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Version;

public class JavaAssembly extends GHAssembly implements ITypeableImplementable, Cloneable {
	static private Class thisClass;
	static public final long versionSignature = 1355918497L;

	public static class __Attrib extends clr.compiler.TypeInfo implements
			Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("System.Reflection.JavaAssembly", "mscorlib", 1048577,
					null, null, null);
			addBaseType("System.Reflection.GHAssembly");
		}

		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6275, 0, null, null,
					new ParameterInfo[] {
							null,
							createParameterInfo("simpleName",
									"System.String", 1, 0, null),
							createParameterInfo("location", "System.String", 2,
									0, null),
							createParameterInfo("loader",
									"java.lang.ClassLoader", 3, 0, null) },
					null);
		}

		@Override
		public void createFieldData() {
			addFieldData("DEFAULT_VERSION", "DEFAULT_VERSION",
					"System.Version", 17, null);
			addFieldData("DEFAULT_CULTURE", "DEFAULT_CULTURE",
					"System.Globalization.CultureInfo", 17, null);
		}

		@Override
		protected java.lang.String[] GetNonPrivateMethodsNames() {
			return new java.lang.String[] { "InitTypeMap" };
		}

		/**
		 * Lookup is by lowercased method name, so the key compared here must be the lowercase form
		 * of a name from GetNonPrivateMethodsNames; any other name yields null. Slot 0 of the
		 * parameter array holds the return type, java.util.HashMap.
		 */
		protected clr.compiler.MethodData[] createMethodData(
				java.lang.String methodNameLowerced) {
			if ((methodNameLowerced.equals("inittypemap"))) {
				return new clr.compiler.MethodData[] { CreateMethodData(
						"InitTypeMap", "InitTypeMap", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null,
								"java.util.HashMap", 0, 0, null) }, null, 0, 0,
						0) };
			}
			return null;
		}

	}

	public final static long serialVersionUID = 13303790L;
	/**
	 * Both defaults are built once in the static initializer, and the same objects are handed to
	 * every instance's AssemblyName.
	 */
	private static Version DEFAULT_VERSION = null;
	private static CultureInfo DEFAULT_CULTURE = null;
	static {
		DEFAULT_VERSION = new Version("0.0.0.0");
		DEFAULT_CULTURE = new CultureInfo("");
	}

	/**
	 * Writes the default fields, then raises the serialization-end event for this class. Any
	 * failure leaves through rethrow unchanged.
	 */
	private void writeObject(ObjectOutputStream s) {
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s,
					thisClass == null ? (thisClass = Class.forName("system.Reflection.JavaAssembly"))
							: thisClass);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Returns the type descriptor only for instances of exactly this class; subclass instances get
	 * null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return ((thisClass == null ? (thisClass = Class.forName("system.Reflection.JavaAssembly"))
				: thisClass) == getClass() ? __Attrib._INSTANCE : null);
	}

	/**
	 * The AssemblyName is created first because the setters below act on it. The name comes from
	 * the caller, while the version and culture always come from the shared static defaults.
	 */
	public JavaAssembly(String simpleName, String location, ClassLoader loader) {
		_assemblyDetails = new AssemblyName(true);
		_assemblyDetails.set_Name(simpleName);
		_assemblyDetails.set_Version(DEFAULT_VERSION);
		_assemblyDetails.set_CultureInfo(DEFAULT_CULTURE);
		_location = location;
		_cl = loader;
	}

	protected HashMap InitTypeMap() {
		try {
			throw ExceptionStaticWrapper
					.SetThrowed(new NotImplementedException("TODO"));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public JavaAssembly(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
