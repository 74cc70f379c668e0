/*
 * Declares the abstract contract for producing key-exchange data to send. Subclasses expose a
 * Parameters string, two CreateKeyExchange overloads that turn key data into bytes, one also
 * taking the symmetric algorithm's Type, and SetKey to bind the asymmetric key. The nested
 * __Attrib publishes this shape plus a ComVisible attribute for the runtime's reflection lookups.
 * _GetType returns that description only for instances whose runtime class is exactly this one.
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

public abstract class AsymmetricKeyExchangeFormatter extends system.Object implements Cloneable, ITypeableImplementable {

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	// Constructor
	protected AsymmetricKeyExchangeFormatter() {
	}

	// Functional Methods
	public abstract String get_Parameters();

	public abstract ClrUInt8Array CreateKeyExchange(ClrUInt8Array data);

	/**
	 * Overload that also receives the Type of the symmetric algorithm the data is meant for;
	 * reflection lists both overloads under one name.
	 */
	public abstract ClrUInt8Array CreateKeyExchange(ClrUInt8Array data, final Type symAlgType);

	public abstract void SetKey(system.Security.Cryptography.AsymmetricAlgorithm key);

	/**
	 * Passes the implementer straight through to system.Object.
	 */
	public AsymmetricKeyExchangeFormatter(ITypeable objectImplementer) {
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
				Class.forName("system.Security.Cryptography.AsymmetricKeyExchangeFormatter"))
				: cachedClass) ? null : __Attrib._INSTANCE;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final AsymmetricKeyExchangeFormatter.__Attrib _INSTANCE = new AsymmetricKeyExchangeFormatter.__Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("System.Security.Cryptography.AsymmetricKeyExchangeFormatter", "mscorlib",
					1048705,
					"typeCustomAttribs", null, null);
			this.addBaseType("System.Object");
		}

		/**
		 * Returns one slot: a ComVisibleAttribute(true) when bln is false, or boxed true when bln
		 * is true. This applies only if the requested type is assignable from ComVisibleAttribute;
		 * otherwise the slot is null.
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

		private static Type comVisibleAttributeType;

		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6276, 0, null,
					null, new ParameterInfo[] { null }, null);
		}

		@Override
		public void createPropertyData() {
			// Only a getter name is given, so reflection sees Parameters as read-only, unlike the
			// deformatter's read-write property.
			addPropertyData("Parameters", "System.String", 0, "get_Parameters",
					null, null, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			// CreateKeyExchange appears once although it has two overloads; createMethodData
			// returns both entries for that name.
			return new String[] { "get_Parameters", "CreateKeyExchange", "SetKey", };
		}

		@Override
		protected MethodData[] createMethodData(String arg) {
			if (arg.equals("get_parameters")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("get_Parameters", "get_Parameters",
						3526, 0, null, null,
						"", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameters) },
						genericParameters, 0, 0, 0);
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

			if (arg.equals("createkeyexchange")) {

				// Both overloads share the key createkeyexchange, so the array holds two entries:
				// first data only, then data plus symAlgType at position 2.
				MethodData[] methodDatas = new MethodData[2];

				GenericParameterType[] genericParameters1 = null;

				methodDatas[0] = TypeInfo
						.CreateMethodData(
								"CreateKeyExchange",
								"CreateKeyExchange",
								1478, 0, null,
								null,
								"",
								new ParameterInfo[] {
										createParameterInfo(null, "System.Byte[]", 0, 0, genericParameters1),
										createParameterInfo("data", "System.Byte[]", 1, 0, genericParameters1),

								}, genericParameters1, 0, 0, 1);

				GenericParameterType[] genericParameters2 = null;

				methodDatas[1] = TypeInfo
						.CreateMethodData(
								"CreateKeyExchange",
								"CreateKeyExchange",
								1478, 0, null,
								null,
								"",
								new ParameterInfo[] {
										createParameterInfo(null, "System.Byte[]", 0, 0, genericParameters2),
										createParameterInfo("data", "System.Byte[]", 1, 0, genericParameters2),
										createParameterInfo("symAlgType", "System.Type", 2, 0, genericParameters2),
								}, genericParameters2, 0, 0, 2);

				return methodDatas;
			}

			// Any other name, including one not already lower-cased, yields null.
			return null;
		}

	}

}
