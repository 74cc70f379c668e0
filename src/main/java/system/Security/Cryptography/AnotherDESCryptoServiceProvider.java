/*
 * Builds DES-family encryption and decryption transforms from an algorithm name and an optional
 * provider that the caller picks. The constructor stores both. CreateEncryptor and CreateDecryptor
 * store the key through this class's checking set_Key override, and the IV when one is given. They
 * then ask GHCryptoUtils for a javax.crypto Cipher built from the current block size, mode and
 * padding, and wrap it in a JAVACryptoTransform. GenerateKey and GenerateIV fill the inherited
 * KeyValue and IVValue fields. The nested __Attrib describes this type's fields, methods,
 * constructor and Key property by name, and _GetType returns its single instance.
 */
package system.Security.Cryptography;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.crypto.Cipher;

import system.ArgumentNullException;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

import unnamed.Locale;

/***************************************************************************
 * Name: AnotherDESCryptoServiceProvider
 *
 * Description: This class is created in order to provide
 * more options for the user, such as the ability to provide
 * a specific algorithm name and/or a desired provider. This way every
 * available cipher transformation can be used through this class.
 *
 ***************************************************************************/
public class AnotherDESCryptoServiceProvider extends DES implements Cloneable, ITypeableImplementable {

	/************************
	  Fields
	 ************************/
    private String _optionalProvider = null; // desired provider, if any
    /**
     * Never null after construction, because the constructor replaces a null name with "DES"; it
     * is passed to cipher creation, key generation, the transform and toString.
     */
    private String _algoName = null; // desired algorithm name, if any
    /**
     * IV size in bytes that GenerateIV requests; the static block sets it to 8 when the class
     * loads.
     */
    private static int VALID_IV_DESede_BYTE_LENGTH = 0;
    static {
    	VALID_IV_DESede_BYTE_LENGTH = 8;
    }
    
    /*******************************************
     * Function: AnotherDESCryptoServiceProvider(string, string)
     * 
     * Description: Ctor
     * 
     * Arguments: optionalAlgoName - desired algorithm name, if any
     * providerName - desired provider, if any
     * 
     * Return: none
     ******************************************/
    public AnotherDESCryptoServiceProvider(String optionalAlgoName, String providerName)
    {
    	// May stay null; toString then leaves out the provider part, and the null value is handed
    	// on unchanged to CreateCipher and GenerateKey.
    	_optionalProvider = providerName;
    	_algoName = optionalAlgoName;
    	// A null name falls back to "DES", so new AnotherDESCryptoServiceProvider(null, null)
    	// yields "DES/<mode>/<padding>" from toString.
    	if( _algoName == null ) _algoName = "DES";
    }
    
    /*******************************************
     * Function: CreateDecryptor(ClrUInt8Array, ClrUInt8Array)
     * 
     * Description: Prepares a decryption transformation
     * 
     * Arguments: rgbKey - key to be used in decryption
     * rgbIV - IV required in some modes
     * 
     * Return: ICryptoTransform object
     ******************************************/
    public ICryptoTransform 
    CreateDecryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV)
    {
    	// Decryption path: the direction flag passed to JAVACryptoTransform below is false.
    	Cipher cipher = null;
        // set encryption params, if needed
		set_Key(rgbKey);
		// A null IV keeps whatever IVValue already holds, so an IV set or generated earlier is
		// still used.
		if( rgbIV != null ) set_IV(rgbIV);
		
		// get cipher
		cipher = GHCryptoUtils.CreateCipher(_algoName, this.get_BlockSize(), this.get_Mode(), this.get_Padding(), _optionalProvider);
		
		// verify the cipher is compatible with this algorithm's settings
		GHCryptoUtils.verifyGHcompatibility(cipher, this);
		
        // The transform is built from the key and IV stored on this object just above, so they
        // must be set before the cipher is created.
        return new JAVACryptoTransform(this, false, cipher, _algoName);
    }
    
    /*******************************************
     * Function: CreateEncryptor(ClrUInt8Array, ClrUInt8Array)
     * 
     * Description: Prepares a encryption transformation
     * 
     * Arguments: rgbKey - key to be used in encryption
     * rgbIV - IV required in some modes
     * 
     * Return: ICryptoTransform object
     ******************************************/
    public ICryptoTransform 
    CreateEncryptor(ClrUInt8Array rgbKey, ClrUInt8Array rgbIV)
    {
    	// Same steps as CreateDecryptor; only the direction flag given to JAVACryptoTransform
    	// differs (true here).
    	Cipher cipher = null;
        // set encryption params, if needed
    	set_Key(rgbKey);
		// Key and IV are stored before CreateCipher so the checks and the transform see the new
		// values; a null or weak key throws from set_Key before any cipher is made.
		if( rgbIV != null ) set_IV(rgbIV);
		
		// get cipher
		cipher = GHCryptoUtils.CreateCipher(_algoName, this.get_BlockSize(), this.get_Mode(), this.get_Padding(), _optionalProvider);
		
		// verify the cipher is compatible with this algorithm's settings
		GHCryptoUtils.verifyGHcompatibility(cipher, this);
		
        return new JAVACryptoTransform(this, true, cipher, _algoName);
    }

    /*******************************************
     * Function: GenerateIV()
     * 
     * Description: Generates IV
     * 
     * Arguments: none
     * 
     * Return: none
     ******************************************/
    public void 
    GenerateIV()
    {
        // Replaces the IV with 8 freshly generated bytes, whatever the current block size.
        IVValue = GHCryptoUtils.GenerateIV(VALID_IV_DESede_BYTE_LENGTH);
    }

    /*******************************************
     * Function: GenerateKey()
     * 
     * Description: Generates key
     * 
     * Arguments: none
     * 
     * Return: none
     ******************************************/
    public void
    GenerateKey()
    {
    	// The key size is converted first, e.g. a KeySizeValue of 64 becomes 64*7/8 = 56 before it
    	// goes to GenerateKey with the same name and provider used for the cipher.
    	KeyValue = GHCryptoUtils.GenerateKey(NetToJavaKeySize(KeySizeValue), _algoName, _optionalProvider);
    }
    
    /*******************************************
     * Function: Dispose()
     * 
     * Description: Disposes object
     * 
     * Arguments: none
     * 
     * Return: none
     ******************************************/
    public final void Dispose$V$AnotherDESCryptoServiceProvider$$()
    {
    	// Passes true to the base Dispose(bool) overload.
    	super.Dispose(true);
    }
    
    /*******************************************
     * Function: toString()
     * 
     * Description: overriden toString method
     * 
     * Arguments: none
     * 
     * Return: String
     ******************************************/
	public String toString()
	{
		// Builds "name/mode/padding", with ",provider" added when a provider was given.
		String algoFullyQualifiedName = null;
		
		algoFullyQualifiedName = StringStaticWrapper.Concat(new String[] {_algoName, "/"
				, GHCryptoUtils.toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_CipherMode$$$(this.get_Mode())
				, "/"
				, GHCryptoUtils.toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_PaddingMode$$$(this.get_Padding())
				});
		// With no provider the string ends after the padding, e.g. "DES/<mode>/<padding>".
		if( _optionalProvider != null)
		{
			algoFullyQualifiedName = StringStaticWrapper.Concat(algoFullyQualifiedName,",",_optionalProvider);
		}
		
		return algoFullyQualifiedName;
	}
	
    /*******************************************
     * Function: NetToJavaKeySize(int)
     * 
     * Description: Translate "keySize" of .NET to "keysize" of JAVA
     * 
     * Arguments: keySize - size of key in .NET key scale
     * 
     * Return: int
     ******************************************/
	private final int NetToJavaKeySize(int keySize)
	{
		// Multiplication comes before the integer division, so 64 gives 448/8 = 56; dividing first
		// would lose more for sizes that are not multiples of 8.
		return keySize*7/8;
	}

	/*******************************************
     * Function: get_Key()
     * 
     * Description: KeyValue getter
     * 
     * Arguments: none
     * 
     * Return: ClrUInt8Array
     ******************************************/
	@SuppressWarnings("javadoc")
	public ClrUInt8Array get_Key() 
	{
	    // Lazily creates a key on first read, so get_Key never returns null once GenerateKey has
	    // succeeded.
	    if(KeyValue == null)
	        GenerateKey();
	    // Returns a copy, so a caller who changes the returned array does not change the stored
	    // key.
	    return (ClrUInt8Array)ArrayStaticWrapper.Clone(KeyValue);
	}

	/*******************************************
     * Function: set_Key(ClrUInt8Array)
     * 
     * Description: KeyValue Setter
     * 
     * Arguments: value - value of key 
     * 
     * Return: void
     ******************************************/
	@SuppressWarnings("javadoc")
	public void set_Key(ClrUInt8Array value) 
	{
		// All checks run before KeyValue is touched, so a rejected key leaves the previous key in
		// place.
		try
		{
			int length = 0;

		    // The null check must come first so IsWeakKey and IsSemiWeakKey never receive null.
		    if(value == null)
		        throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("Key"));
		    if(IsWeakKey(value))
		        throw ExceptionStaticWrapper.SetThrowed(new CryptographicException(Locale.GetText("Weak Key")));
		    if(IsSemiWeakKey(value))
		        throw ExceptionStaticWrapper.SetThrowed(new CryptographicException(Locale.GetText("Semi Weak Key")));
		    // Converts bytes to bits for the legal-size check, e.g. an 8-byte key gives 8 << 3 =
		    // 64.
		    length = value.getLength() << 3;
		    if(!KeySizes.IsLegalKeySize(LegalKeySizesValue, length))
		        throw ExceptionStaticWrapper.SetThrowed(new CryptographicException(Locale.GetText("Key size not supported by algorithm")));
			
		    // Stores a copy, so later changes to the caller's array do not reach the stored key.
		    KeyValue = (ClrUInt8Array)ArrayStaticWrapper.Clone(value);  // no recursion
		}
		catch(java.lang.Throwable throwable)
		{
		    // Checked and unchecked throwables from the checks leave unchanged, though set_Key
		    // declares none.
		    throw rethrow(throwable);
		}
	}

	
    /********************************************
     ****** Serialization
     ********************************************/
    private void writeObject(ObjectOutputStream out)
    {
        // Writes the default serialized form first, then raises the end-of-serialization event for
        // this exact class; any IOException escapes unchanged through rethrow.
        try
        {
            out.defaultWriteObject();
        	FormatterServices.EndSerializationEvent(
        			this, out, 
        			system.Security.Cryptography.AnotherDESCryptoServiceProvider.class);
        }
        catch(java.lang.Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
	
	/********************************************
	 ****** Type Accessor
	 ********************************************/
    public Type _GetType()
        throws java.lang.ClassNotFoundException
    {
        // The Class is looked up by name once and kept in a static field shared by all instances.
        if(_GetType_cachedClass == null)
            _GetType_cachedClass = java.lang.Class.forName("system.Security.Cryptography.AnotherDESCryptoServiceProvider");
        // Only an object whose runtime class is exactly this one gets the type descriptor; any
        // subclass instance gets null.
        if(_GetType_cachedClass == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    /**
     * Filled on the first _GetType call.
     */
    private static Class _GetType_cachedClass;
    /**
     * Serial ID
     */
    public static final long serialVersionUID = 13303790;

    /**
     * Serialization Version ID
     */
    public static final long versionSignature = 1355918497;
	/**
	 * Constructor that hands the ITypeable straight to the DES base; it sets neither the name nor
	 * the provider, so both stay null here.
	 */
	public AnotherDESCryptoServiceProvider(ITypeable __obj)
    {
        super(__obj);
    }

	/**
	 * Metadata describing this class by name for the runtime type system; one shared instance is
	 * created in its static block.
	 */
	public static class __Attrib
        extends TypeInfo
        implements Cloneable
    {

        /**
         * NetToJavaKeySize is listed separately because it is the only private method described in
         * createMethodData.
         */
        protected String[] GetPrivateMethodsNames()
        {
            return (new String[] {
                "NetToJavaKeySize"
            });
        }

        /**
         * Describes the two instance string fields and the static IV length with the modifier
         * values given here.
         */
        public void createFieldData()
        {
            addFieldData("_optionalProvider", "_optionalProvider", "System.String", 1, null);
            addFieldData("_algoName", "_algoName", "System.String", 1, null);
            addFieldData("VALID_IV_DESede_BYTE_LENGTH", "VALID_IV_DESede_BYTE_LENGTH", "System.Int32", 49, null);
        }

        /**
         * Looks up one method's description by its lower-case name; a name not matched by any
         * branch returns null.
         */
        protected MethodData[] createMethodData(String javaSignature)
        {
            GenericParameterType[] types = null;
            // The first ParameterInfo entry describes the return type and the rest the arguments
            // in order.
            if(javaSignature.equals("createdecryptor")) {
                MethodData methoddata = TypeInfo.CreateMethodData("CreateDecryptor", "CreateDecryptor", 198, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Security.Cryptography.ICryptoTransform", 0, 0, types), createParameterInfo("rgbKey", "System.Byte[]", 1, 0, types), createParameterInfo("rgbIV", "System.Byte[]", 2, 0, types)
                    }, types, 0, 0, 0);
                return (new MethodData[] {
                    methoddata
                });
            }
            if(javaSignature.equals("createencryptor")) {
                MethodData methoddata1 = TypeInfo.CreateMethodData("CreateEncryptor", "CreateEncryptor", 198, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Security.Cryptography.ICryptoTransform", 0, 0, types), createParameterInfo("rgbKey", "System.Byte[]", 1, 0, types), createParameterInfo("rgbIV", "System.Byte[]", 2, 0, types)
                    }, types, 0, 0, 1);
                return (new MethodData[] {
                    methoddata1
                });
            }
            // Maps the CLR name Dispose to the Java method
            // Dispose$V$AnotherDESCryptoServiceProvider$$; its parameter array holds a single null
            // entry.
            if(javaSignature.equals("dispose")) {
                MethodData methoddata2 = TypeInfo.CreateMethodData("Dispose", "Dispose$V$AnotherDESCryptoServiceProvider$$", 134, 0, null, null, "", new ParameterInfo[] {
                    null
                }, null, 0, 0, 4);
                return (new MethodData[] {
                    methoddata2
                });
            }
            if(javaSignature.equals("generateiv")) {
                MethodData methoddata3 = TypeInfo.CreateMethodData("GenerateIV", "GenerateIV", 198, 0, null, null, "", new ParameterInfo[] {
                    null
                }, null, 0, 0, 2);
                return (new MethodData[] {
                    methoddata3
                });
            }
            if(javaSignature.equals("generatekey")) {
                MethodData methoddata4 = TypeInfo.CreateMethodData("GenerateKey", "GenerateKey", 198, 0, null, null, "", new ParameterInfo[] {
                    null
                }, null, 0, 0, 3);
                return (new MethodData[] {
                    methoddata4
                });
            }
            // Describes the private key-size converter.
            if(javaSignature.equals("nettojavakeysize")) {
                MethodData methoddata5 = TypeInfo.CreateMethodData("NetToJavaKeySize", "NetToJavaKeySize", 129, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Int32", 0, 0, types), createParameterInfo("keySize", "System.Int32", 1, 0, types)
                    }, types, 0, 0, 6);
                return (new MethodData[] {
                    methoddata5
                });
            }
            // Maps the CLR name ToString to the Java method toString.
            if(javaSignature.equals("tostring")) {
                MethodData methoddata6 = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.String", 0, 0, types)
                    }, types, 0, 0, 5);
                return (new MethodData[] {
                    methoddata6
                });
            }
            // get_Key and set_Key are described here and tied together as the Key property in
            // createPropertyData.
            if(javaSignature.equals("get_key")) {
                MethodData methoddata7 = TypeInfo.CreateMethodData("get_Key", "get_Key", 2246, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.Byte[]", 0, 0, types)
                    }, types, 0, 0, 7);
                return (new MethodData[] {
                    methoddata7
                });
            }
            if(javaSignature.equals("set_key")) {
                MethodData methoddata8 = TypeInfo.CreateMethodData("set_Key", "set_Key", 2246, 0, null, null, "", new ParameterInfo[] {
                        null, createParameterInfo("value", "System.Byte[]", 1, 0, types)
                    }, types, 0, 0, 8);
                return (new MethodData[] {
                    methoddata8
                });
            } else {
                // Reached for any name not matched above, including names in a different case.
                return null;
            }
        }

        /**
         * The public names this type reports; NetToJavaKeySize is left out because it is private.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return (new String[] {
                "CreateDecryptor", "CreateEncryptor", "GenerateIV", "GenerateKey", "Dispose", "ToString", "get_Key", "set_Key"
            });
        }

        public void createTypeData()
        {
            // Registers the CLR type name and the DES base type.
            addTypeData("System.Security.Cryptography.AnotherDESCryptoServiceProvider", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Security.Cryptography.DES");
        }

        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            // Describes the two-string constructor; the first ParameterInfo slot is null and the
            // named arguments follow at positions 1 and 2.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                    null, createParameterInfo("optionalAlgoName", "System.String", 1, 0, types), createParameterInfo("providerName", "System.String", 2, 0, types)
                }, null);
        }

        public void createPropertyData()
        {
            // Binds the Key property to the get_Key getter and the set_Key setter, which carry
            // this class's key rules.
            addPropertyData("Key", "System.Byte[]", 0, "get_Key", "set_Key", null, null);
        }

        public static final __Attrib _INSTANCE;

        static 
        {
            // Created once when the class loads; _GetType returns this instance.
            _INSTANCE = new __Attrib();
        }
        public static final long versionSignature = 1355918497;

	}
}
