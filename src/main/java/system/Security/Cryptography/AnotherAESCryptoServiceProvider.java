package system.Security.Cryptography;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.crypto.Cipher;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/***************************************************************************
 * Name: AnotherAESCryptoServiceProvider
 *
 * Description: This class is created in order to provide
 * more options for the user, such as the ability to provide
 * a specific algorithm name and/or a desired provider. This way every
 * available cipher transformation can be used through this class.
 *
 ***************************************************************************/
public class AnotherAESCryptoServiceProvider extends Rijndael implements Cloneable, ITypeableImplementable {

	/************************
	  Fields
	 ************************/
    private String _optionalProvider = null; // desired provider, if any
    private String _algoName = null; // desired algorithm name, if any
    /**
     * IV length in bytes used by GenerateIV; 16 bytes is the AES block size of 128 bits, which the
     * constructor fixes as the only legal block size.
     */
    private static int VALID_IV_AES_BYTE_LENGTH = 0;
    static {
    	VALID_IV_AES_BYTE_LENGTH = 16;
    }
    
    /*******************************************
     * Function: AnotherAESCryptoServiceProvider(string, string)
     * 
     * Description: Ctor
     * 
     * Arguments: optionalAlgoName - desired algorithm name, if any
     * providerName - desired provider, if any
     * 
     * Return: none
     ******************************************/
    public AnotherAESCryptoServiceProvider(String optionalAlgoName, String providerName)
    {
    	_optionalProvider = providerName;
    	_algoName = optionalAlgoName;
    	// A null algorithm name falls back to "AES"; a provider of null is kept as null and means
    	// no specific provider is requested.
    	if( _algoName == null ) _algoName = "AES";
    	// Replaces the first legal block size entry with exactly 128 bits, so a block size
    	// inherited from Rijndael that is not 128 is no longer legal for this instance.
    	LegalBlockSizesValue[0] = new KeySizes(128, 128, 0); // though Rijndael allows other size as well, AES doesn't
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
    	Cipher cipher = null;
        // set encryption params, if needed
		set_Key(rgbKey);
		// The key is always replaced, but a null IV leaves any IV already held by this object in
		// place, so a later transform may reuse it.
		if( rgbIV != null ) set_IV(rgbIV);
		
		// get cipher
		cipher = GHCryptoUtils.CreateCipher(_algoName, this.get_BlockSize(), this.get_Mode(), this.get_Padding(), _optionalProvider);
		
		// verify the cipher is compatible with this algorithm's settings
		GHCryptoUtils.verifyGHcompatibility(cipher, this);
		
        // The false flag marks this transform as decrypting; the object itself is passed along, so
        // later changes to its key, IV or modes may affect the transform.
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
    	Cipher cipher = null;
        // set encryption params, if needed
    	set_Key(rgbKey);
		if( rgbIV != null ) set_IV(rgbIV);
		
		// get cipher
		cipher = GHCryptoUtils.CreateCipher(_algoName, this.get_BlockSize(), this.get_Mode(), this.get_Padding(), _optionalProvider);
		
		// verify the cipher is compatible with this algorithm's settings
		GHCryptoUtils.verifyGHcompatibility(cipher, this);
		
        // The true flag marks this transform as encrypting; CreateDecryptor differs only in this
        // flag.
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
        // The IV length is fixed at 16 bytes whatever algorithm name was given to the constructor.
        IVValue = GHCryptoUtils.GenerateIV(VALID_IV_AES_BYTE_LENGTH);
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
    	// The key size is passed through unchanged, in bits, together with the algorithm name and
    	// optional provider.
    	KeyValue = GHCryptoUtils.GenerateKey(KeySizeValue, _algoName, _optionalProvider);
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
    public final void Dispose$V$AnotherAESCryptoServiceProvider$$()
    {
    	// Disposal is left entirely to the base class.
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
		String algoFullyQualifiedName = null;
		
		// Builds "name/mode/padding", for example "AES/CBC/PKCS5Padding" when the helpers map the
		// mode and padding to those names.
		algoFullyQualifiedName = StringStaticWrapper.Concat(new String[] {_algoName, "/"
				, GHCryptoUtils.toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_CipherMode$$$(this.get_Mode())
				, "/"
				, GHCryptoUtils.toJavaString$LSystem_String$$$GHCryptoUtils$LSystem_Security_Cryptography_PaddingMode$$$(this.get_Padding())
				});
		// The provider is appended after a comma only when one was given, for example
		// "AES/CBC/PKCS5Padding,SunJCE".
		if( _optionalProvider != null )
		{
			algoFullyQualifiedName = StringStaticWrapper.Concat(algoFullyQualifiedName,",",_optionalProvider);
		}
		
		return algoFullyQualifiedName;
	}

    /********************************************
     ****** Serialization
     ********************************************/
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // Default fields are written first, then the serialization end event runs for this
            // exact class.
            out.defaultWriteObject();
        	FormatterServices.EndSerializationEvent(
        			this, out, 
        			system.Security.Cryptography.AnotherAESCryptoServiceProvider.class);
        }
        catch(java.lang.Throwable throwable)
        {
            // Any failure, including a checked IOException, leaves this method unwrapped, because
            // writeObject declares no exceptions.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and is erased at run time, so the original throwable
        // propagates without being declared; the return type only lets callers write "throw".
        throw (T) thrown;
    }
	
	/********************************************
	 ****** Type Accessor
	 ********************************************/
    public Type _GetType()
        throws java.lang.ClassNotFoundException
    {
        // The Class lookup is cached in a static field on first use; races only repeat the same
        // lookup.
        if(_GetType_cachedClass == null)
            _GetType_cachedClass = java.lang.Class.forName("system.Security.Cryptography.AnotherAESCryptoServiceProvider");
        // Subclasses get null here, since only the exact class maps to this type information.
        if(_GetType_cachedClass == getClass())
            return __Attrib._INSTANCE;
        else
            return null;
    }

    private static Class _GetType_cachedClass;
    /**
     * Serial ID
     */
    public static final long serialVersionUID = 13303790;

    /**
     * Serialization Version ID
     */
    public static final long versionSignature = 1355918497;
	public AnotherAESCryptoServiceProvider(ITypeable __obj)
    {
        super(__obj);
    }

	public static class __Attrib
        extends TypeInfo
        implements Cloneable
    {

        public void createFieldData()
        {
            addFieldData("_optionalProvider", "_optionalProvider", "System.String", 1, null);
            addFieldData("_algoName", "_algoName", "System.String", 1, null);
            // The value 49 is used here, unlike the 1 used for the instance fields.
            addFieldData("VALID_IV_AES_BYTE_LENGTH", "VALID_IV_AES_BYTE_LENGTH", "System.Int32", 49, null);
        }

        protected MethodData[] createMethodData(String javaSignature)
        {
            GenericParameterType[] types = null;
            // Keys are lowercase method names; an unknown name falls through to null.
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
            if(javaSignature.equals("dispose")) {
                MethodData methoddata2 = TypeInfo.CreateMethodData("Dispose", "Dispose$V$AnotherAESCryptoServiceProvider$$", 134, 0, null, null, "", new ParameterInfo[] {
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
            if(javaSignature.equals("tostring")) {
                MethodData methoddata5 = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.String", 0, 0, types)
                    }, types, 0, 0, 5);
                return (new MethodData[] {
                    methoddata5
                });
            } else {
                return null;
            }
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return (new String[] {
                "CreateDecryptor", "CreateEncryptor", "GenerateIV", "GenerateKey", "Dispose", "ToString"
            });
        }

        public void createTypeData()
        {
            addTypeData("System.Security.Cryptography.AnotherAESCryptoServiceProvider", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Security.Cryptography.Rijndael");
        }

        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                    null, createParameterInfo("optionalAlgoName", "System.String", 1, 0, types), createParameterInfo("providerName", "System.String", 2, 0, types)
                }, null);
        }

        /**
         * A single shared instance, returned by _GetType.
         */
        public static final __Attrib _INSTANCE;

        static 
        {
            _INSTANCE = new __Attrib();
        }

        public static final long versionSignature = 1355918497;

	}
}
