/*
 * Declares the abstract contract for turning received key-exchange data back into key material.
 * Subclasses supply a Parameters string property, DecryptKeyExchange to process the received
 * bytes, and SetKey to bind the asymmetric key used. The nested __Attrib describes the type, its
 * ComVisible attribute, constructor, property and methods for the runtime's reflection lookups.
 * _GetType hands that description out only for instances whose class is exactly this one.
 */
package system.Security.Cryptography;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract class AsymmetricKeyExchangeDeformatter extends system.Object implements Cloneable, ITypeableImplementable {

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	// Constructor
	protected AsymmetricKeyExchangeDeformatter() {
	}

	// Functional Methods
	public abstract String get_Parameters();

	/**
	 * Setter half of the Parameters property registered in createPropertyData.
	 */
	public abstract void set_Parameters(String pString);

	/**
	 * Reflection reports this parameter as rgb, so callers binding by name through reflection must
	 * use that name, not foreignData.
	 */
	public abstract ClrUInt8Array DecryptKeyExchange(ClrUInt8Array foreignData);

	public abstract void SetKey(AsymmetricAlgorithm key);

	/**
	 * Passes the implementer straight through to system.Object.
	 */
	public AsymmetricKeyExchangeDeformatter(ITypeable objectImplementer) {
		super(objectImplementer);
	}

	/**
	 * Cached class of this type
	 */
	private static Class cachedClass;
	
	/**
	 * Subclass instances get null; the Class object is resolved by name once and cached.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return getClass() != (cachedClass == null ? (cachedClass =
				Class.forName("system.Security.Cryptography.AsymmetricKeyExchangeDeformatter"))
				: cachedClass) ? null : __Attrib._INSTANCE;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final AsymmetricKeyExchangeDeformatter.__Attrib _INSTANCE = new AsymmetricKeyExchangeDeformatter.__Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("System.Security.Cryptography.AsymmetricKeyExchangeDeformatter", "mscorlib",
					1048705, "typeCustomAttribs",
					null, null);
			this.addBaseType("System.Object");
		}

		/**
		 * Answers a custom-attribute query. When the requested type can be assigned from
		 * ComVisibleAttribute, slot 0 holds a ComVisibleAttribute(true) if bln is false, or the
		 * boxed value true if bln is true. For any other requested type the single slot stays
		 * null.
		 */
		public Object[] typeCustomAttribs(Type arg, boolean bln) {
			Object[] arr = new Object[1];

			if (arg.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type
					.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
					: comVisibleAttributeType)) {
				if (!bln)
					arr[0] = new ComVisibleAttribute(true);
				else if (arg != null)
					arr[0] = Boxer.Box(true);
			}

			return arr;
		}

		/**
		 * Type of ComVisibleAttribute, resolved on first use inside typeCustomAttribs and reused
		 * afterwards.
		 */
		private static Type comVisibleAttributeType;

		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6276, 0, null,
					null, new ParameterInfo[] { null }, null);
		}

		@Override
		public void createPropertyData() {
			// Both accessor names are given, so reflection sees Parameters as read-write.
			addPropertyData("Parameters", "System.String", 0,
					"get_Parameters", "set_Parameters", null, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "get_Parameters", "set_Parameters", "DecryptKeyExchange",
					"SetKey", };
		}

		@Override
		protected MethodData[] createMethodData(String arg) {
			if (arg.equals("get_parameters")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				// The return slot at position 0 holds the string type, whereas set_Parameters
				// below has a null return slot and its value at position 1.
				arr[0] = TypeInfo.CreateMethodData("get_Parameters", "get_Parameters",
						3526, 0, null, null,
						"", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameters) },
						genericParameters, 0, 0, 0);
				return arr;
			}

			if (arg.equals("set_parameters")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("set_Parameters", "set_Parameters",
						3526, 0, null, null,
						"", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, genericParameters) },
						genericParameters, 0, 0, 1);
				return arr;
			}

			if (arg.equals("decryptkeyexchange")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("DecryptKeyExchange", "DecryptKeyExchange",
						1478, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.Byte[]", 0, 0, genericParameters),
								createParameterInfo("rgb", "System.Byte[]", 1, 0, genericParameters), }, genericParameters, 0, 0, 2);
				return arr;
			}

			if (arg.equals("setkey")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("SetKey", "SetKey", 1478, 0, null, null, "", new ParameterInfo[] { null,
						createParameterInfo("key", "System.Security.Cryptography.AsymmetricAlgorithm", 1, 0, genericParameters) },
						genericParameters, 0, 0, 3);
				return arr;
			}

			// Names not listed above, including any not already lower-cased, yield null.
			return null;
		}
	}

}
