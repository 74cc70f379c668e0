/*
 * Adapts the inherited TripleDES contract to a JCE Cipher. The algorithm name (DESede unless one
 * is given) and an optional provider name are kept per instance. Each CreateEncryptor or
 * CreateDecryptor call first stores the given key and IV on this object, then builds a Cipher from
 * the current block size, mode and padding and wraps it in a JAVACryptoTransform together with
 * this object. The key is held only as a private copy in KeyValue, which GenerateKey fills lazily
 * on the first read. The nested __Attrib publishes the type's name, base type, constructor,
 * property, field and method descriptions for the runtime's reflection lookups.
 */
package system.Security.Cryptography;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

import system.ArgumentNullException;
import system.Buffer;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class AnotherTripleDESCryptoServiceProvider extends TripleDES implements Cloneable, ITypeableImplementable {

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	/**
	 * IV length in bytes used by GenerateIV; 8 bytes matches the 64-bit DES block.
	 */
	private static int VALID_IV_DESede_BYTE_LENGTH = 8;

	/**
	 * Null when no provider was given; toString then omits the provider suffix.
	 */
	private String _optionalProvider = null;

	private String _algoName = null;

	/**
	 * Creates the provider; a null algorithm name defaults to DESede.
	 */
	public AnotherTripleDESCryptoServiceProvider(String AlgoName, String providerName) {
		super();
		_optionalProvider = providerName;
		_algoName = AlgoName;
		// Only this constructor applies the DESede default; the ITypeable constructor leaves
		// _algoName null.
		if (_algoName == null)
			_algoName = "DESede";
	}

	
	@Override
	public ICryptoTransform CreateDecryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV) {

		Cipher cipher = null;
		// set_Key rejects a null key with ArgumentNullException and stores a copy, so later
		// changes to rgbKey do not reach this object. A null IV keeps whatever IV is already set.
		this.set_Key(rgbKey);
		if (rgbIV != null)
			this.set_IV(rgbIV);

		// The cipher is configured from the algorithm name, block size, mode and padding as read
		// at this point, after the key and IV were stored.
		cipher = GHCryptoUtils.CreateCipher(_algoName, get_BlockSize(), get_Mode(), get_Padding(),
				_optionalProvider);
		GHCryptoUtils.verifyGHcompatibility(cipher, this);
		expandTwoPartKey();
		// Passing false selects decryption, matching the true that CreateEncryptor passes.
		return new JAVACryptoTransform(this, false, cipher, _algoName);
	}

	@Override
	public ICryptoTransform CreateEncryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV) {

		Cipher cipher = null;
		this.set_Key(rgbKey);
		if (rgbIV != null)
			this.set_IV(rgbIV);

		boolean isEncryption = true;
		cipher = GHCryptoUtils.CreateCipher(_algoName, get_BlockSize(), get_Mode(), get_Padding(),
				_optionalProvider);
		GHCryptoUtils.verifyGHcompatibility(cipher, this);
		
		expandTwoPartKey();
				
		return new JAVACryptoTransform(this, isEncryption, cipher, _algoName);

	}

	/**
	 * Expands a two-part (16 byte) key to the 24 byte K1K2K1 form that the JDK's DESede takes;
	 * both the encryptor and the decryptor need it.
	 */
	private void expandTwoPartKey() {
		if(get_Key().getLength() == 16)
		{
			// DES_EDE_KEY_LEN is 24 and DES_KEY_LEN is 8. For a 16-byte key K1 (bytes 0-7) plus K2
			// (bytes 8-15), target bytes 0-7 and 16-23 both copy source bytes 0-7, and bytes 8-15
			// copy source bytes 8-15. Keys of any other length are left as set.
			ClrUInt8Array key = ArraysOps.CreateUInt8Array(DESedeKeySpec.DES_EDE_KEY_LEN);
			Buffer.BlockCopy(get_Key(), 0, key, 0, DESKeySpec.DES_KEY_LEN);
			Buffer.BlockCopy(get_Key(), DESKeySpec.DES_KEY_LEN, key, DESKeySpec.DES_KEY_LEN, DESKeySpec.DES_KEY_LEN);
			Buffer.BlockCopy(get_Key(), 0, key, 2*DESKeySpec.DES_KEY_LEN, DESKeySpec.DES_KEY_LEN);
			// Each get_Key call above returns a fresh copy, so building key never touches the
			// stored array; set_Key then stores a copy of the result. The expansion runs after the
			// cipher was created.
			set_Key(key);
		}
	}

	@Override
	public void GenerateIV() {
		// Assigns IVValue directly, without going through any IV setter.
		IVValue = GHCryptoUtils.GenerateIV(VALID_IV_DESede_BYTE_LENGTH);
	}

	@Override
	public void GenerateKey() {
		// KeySizeValue is converted by NetToJavaKeySize first, e.g. 192 becomes 168.
		KeyValue = GHCryptoUtils.GenerateKey(NetToJavaKeySize(KeySizeValue), _algoName, _optionalProvider);
	}

	public final void Dispose$V$AnotherTripleDESCryptoServiceProvider$$()
	{
		// Passes true to the inherited Dispose; reflection registers this method under the plain
		// name Dispose.
		super.Dispose(true);
	}


	@Override
	public String toString() {
		String algoFullyQualifiedName = null;

		// The result has the form name/mode/padding, with mode and padding converted to Java text
		// by GHCryptoUtils. ",provider" is appended only when a provider name was set.
		algoFullyQualifiedName = StringStaticWrapper.Concat(new String[] { _algoName,
				"/",
				GHCryptoUtils
						.toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_CipherMode$$$(get_Mode()),
				"/",
				GHCryptoUtils
						.toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_PaddingMode$$$(get_Padding()) });

		if (_optionalProvider != null)
			algoFullyQualifiedName = StringStaticWrapper.Concat(algoFullyQualifiedName, ",", _optionalProvider);

		return algoFullyQualifiedName;
	}

	@Override
	public ClrUInt8Array get_Key() {
		// The first read with no key set generates one from the current KeySizeValue.
		if (KeyValue == null)
			GenerateKey();
		
		// Returns a copy, so callers cannot alter the stored key through the returned array.
		return (ClrUInt8Array) ArrayStaticWrapper.Clone(KeyValue);
	}
	
	@Override
	public void set_Key(ClrUInt8Array value) {
		// Any failure, including the ArgumentNullException, leaves through rethrow unchanged.
		try {
			if (value == null)
				throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("Key"));

			value.getLength();
			KeyValue = (ClrUInt8Array) ArrayStaticWrapper.Clone(value);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}	
	
	/**
	 * Scales a size by 7/8, multiplying before dividing so integer division truncates only once:
	 * 192 gives 168 and 128 gives 112. This matches DES keys, where one bit of each byte is
	 * parity.
	 */
	private final int NetToJavaKeySize(int keySize)
	{
		return (keySize * 7) / 8;
	}
	
	/**
	 * Do whatever should be done to write the object to the stream
	 */
	private void writeObject(ObjectOutputStream out) {

		try {
			// Default field serialization must come first; the end-of-serialization event is
			// raised only after the fields are written.
			out.defaultWriteObject();

			FormatterServices.EndSerializationEvent(this,
					out,
					AnotherTripleDESCryptoServiceProvider.class);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Leaves _algoName and _optionalProvider null instead of applying the DESede default.
	 */
	public AnotherTripleDESCryptoServiceProvider(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape without a throws clause. The
		// RuntimeException return type exists only so callers can write throw rethrow(t); the
		// method never returns normally.
		throw (T) thrown;
	}

	/**
	 * Cached class of this type
	 */
	private static Class cachedClass;
	
	/**
	 * Returns the shared description only when the runtime class is exactly this class, so
	 * subclasses get null. The Class is looked up by name once and then kept in cachedClass.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return getClass() != (cachedClass == null ? (cachedClass =
				Class.forName("system.Security.Cryptography.AnotherTripleDESCryptoServiceProvider"))
				: cachedClass) ? null : __Attrib._INSTANCE;
	}

	/**
	 * Reflection description that _GetType hands out, held as the single _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final AnotherTripleDESCryptoServiceProvider.__Attrib _INSTANCE = new AnotherTripleDESCryptoServiceProvider.__Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("System.Security.Cryptography.AnotherTripleDESCryptoServiceProvider", "mscorlib", 1048577,
					null, null, null);
			this.addBaseType("System.Security.Cryptography.TripleDES");
		}

		@Override
		public void createConstructorData() {
			GenericParameterType[] genericParameters = null;
			// The first slot of each parameter array is the return value; constructors have none,
			// so it is null and the real parameters sit at positions 1 and 2.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null,
					createParameterInfo("AlgoName", "System.String", 1, 0, genericParameters),
					createParameterInfo("providerName", "System.String", 2, 0, genericParameters) }, null);
		}

		@Override
		public void createPropertyData() {
			addPropertyData("Key", "System.Byte[]", 0, "get_Key", "set_Key", null, null);
		}

		@Override
		public void createFieldData() {
			addFieldData("_optionalProvider", "_optionalProvider", "System.String", 1, null);
			addFieldData("_algoName", "_algoName", "System.String", 1, null);
			// The static IV length field is listed alongside the instance fields, so reflection
			// sees it as well.
			addFieldData("VALID_IV_DESede_BYTE_LENGTH", "VALID_IV_DESede_BYTE_LENGTH", "System.Int32", 49, null);
		}

		@Override
		protected String[] GetPrivateMethodsNames() {
			return new String[] { "NetToJavaKeySize" };
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			// Names use the reflected spelling; createMethodData maps Dispose and ToString to the
			// Java methods Dispose$V$AnotherTripleDESCryptoServiceProvider$$ and toString.
			return new String[] { "CreateDecryptor", "CreateEncryptor", "GenerateIV", "GenerateKey", "Dispose",
					"ToString", "get_Key", "set_Key" };
		}

		@Override
		protected MethodData[] createMethodData(String arg) {
			// Lookup keys are lower-case, so callers must pass lower-cased names; any unlisted
			// name falls through to the final null.
			if (arg.equals("createdecryptor")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				// Position 0 holds the ICryptoTransform return type, and rgbKey and rgbIV follow
				// at positions 1 and 2, the same as the CreateEncryptor entry below.
				arr[0] = TypeInfo.CreateMethodData("CreateDecryptor", "CreateDecryptor", 198, 0, null, null, "",
						new ParameterInfo[] {
								createParameterInfo(null, "System.Security.Cryptography.ICryptoTransform", 0, 0,
										genericParameters),
								createParameterInfo("rgbKey", "System.Byte[]", 1, 0, genericParameters),
								createParameterInfo("rgbIV", "System.Byte[]", 2, 0, genericParameters) },
						genericParameters, 0, 0, 0);
				return arr;
			}

			if (arg.equals("createencryptor")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("CreateEncryptor", "CreateEncryptor", 198, 0, null, null, "",
						new ParameterInfo[] {
								createParameterInfo(null, "System.Security.Cryptography.ICryptoTransform", 0, 0,
										genericParameters),
								createParameterInfo("rgbKey", "System.Byte[]", 1, 0, genericParameters),
								createParameterInfo("rgbIV", "System.Byte[]", 2, 0, genericParameters) },
						genericParameters, 0, 0, 1);
				return arr;
			}

			if (arg.equals("dispose")) {
				// A null return slot marks a void method; the Java name differs from the reflected
				// one.
				return new MethodData[] { TypeInfo.CreateMethodData("Dispose",
						"Dispose$V$AnotherTripleDESCryptoServiceProvider$$", 134, 0, null, null, "",
						new ParameterInfo[] { null }, null, 0, 0, 4) };
			}

			if (arg.equals("generateiv")) {
				return new MethodData[] { TypeInfo.CreateMethodData("GenerateIV", "GenerateIV", 198, 0, null, null,
						"", new ParameterInfo[] { null }, null, 0, 0, 2) };
			}

			if (arg.equals("generatekey")) {
				return new MethodData[] { TypeInfo.CreateMethodData("GenerateKey", "GenerateKey", 198, 0, null, null,
						"", new ParameterInfo[] { null }, null, 0, 0, 3) };
			}

			if (arg.equals("get_key")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("get_Key", "get_Key", 2246, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.Byte[]", 0, 0, genericParameters) },
						genericParameters, 0, 0, 6);
				return arr;
			}

			if (arg.equals("nettojavakeysize")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				// This private helper is described here to match its listing in
				// GetPrivateMethodsNames.
				arr[0] = TypeInfo.CreateMethodData("NetToJavaKeySize", "NetToJavaKeySize", 129, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericParameters),
								createParameterInfo("keySize", "System.Int32", 1, 0, genericParameters) },
						genericParameters, 0, 0, 8);
				return arr;
			}

			if (arg.equals("set_key")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("set_Key", "set_Key", 2246, 0, null, null, "",
						new ParameterInfo[] { null,
								createParameterInfo("value", "System.Byte[]", 1, 0, genericParameters) },
						genericParameters, 0, 0, 7);
				return arr;
			}

			if (arg.equals("tostring")) {
				MethodData[] arr = new MethodData[1];
				GenericParameterType[] genericParameters = null;

				arr[0] = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameters) },
						genericParameters, 0, 0, 5);
				return arr;
			}

			// Unknown names return null, not an empty array.
			return null;
		}
	}
}
