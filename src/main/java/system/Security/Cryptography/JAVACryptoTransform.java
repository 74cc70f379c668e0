/*
 * Adapts a javax.crypto Cipher to the ICryptoTransform contract for a symmetric algorithm. The
 * constructor takes key, IV, mode and padding from a SymmetricAlgorithm and initialises the cipher
 * once. TransformBlock then streams bytes through Cipher.update, and TransformFinalBlock ends the
 * stream with doFinal. Both transforms validate their arguments, refuse to run after Dispose and
 * add to a shared running byte count, which the final block uses to zero-fill up to a whole cipher
 * block when zero padding is on. The nested __Attrib describes the type, its constructor,
 * properties, fields and methods for reflection.
 */
package system.Security.Cryptography;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectDisposedException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

import unnamed.Locale;

import vmw.common.TypeUtils;

public class JAVACryptoTransform extends system.Object implements Cloneable, ITypeableImplementable, ICryptoTransform, IDisposable {
    /**
     * Loaded lazily by name and shared by _GetType and writeObject.
     */
    private static Class typeClass;
    /**
     * Block size in bytes, derived from the algorithm's bit size. For example, 128 bits shifted
     * right by 3 gives 16.
     */
    private int m_blockSize;
    private Cipher m_cipher;
    /**
     * Running total of input bytes passed to update and doFinal, padded bytes included. It is
     * never reset, which matches get_CanReuseTransform returning false.
     */
    private int m_numberOfAcceptedBytes;
    /**
     * True only when the algorithm's padding value was 3 at construction.
     */
    private boolean m_zeroPadding;
    /**
     * Set by Dispose. Once it is set, both transform methods throw ObjectDisposedException.
     */
    private boolean m_disposed;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Hands back the shared metadata only when the runtime class is exactly this one. A subclass
     * instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((typeClass == null ? (typeClass = Class.forName("system.Security.Cryptography.JAVACryptoTransform")) : typeClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
    }

    /**
     * Every field is reset first, so a failure part way through leaves them at their defaults. Any
     * Throwable raised while reading the algorithm or initialising the cipher is rethrown as a
     * CryptographicException that carries the original message and cause.
     */
    public JAVACryptoTransform(SymmetricAlgorithm symmAlgo, boolean encryption, Cipher cipher, String algo) {
        super();
        Throwable error = null;
        m_blockSize = 0;
        m_cipher = null;
        m_numberOfAcceptedBytes = 0;
        m_zeroPadding = false;
        m_disposed = false;
        try {
            try {
                m_cipher = cipher;
                // Shifting right by 3 turns bits into bytes and drops any remainder.
                m_blockSize = symmAlgo.get_BlockSize() >> 3;
                byte keyBytes[] = TypeUtils.ToSByteArray(symmAlgo.get_Key());
                SecretKey secretKey = new SecretKeySpec(keyBytes, algo);
                byte ivBytes[] = TypeUtils.ToSByteArray(symmAlgo.get_IV());
                IvParameterSpec ivSpec = null;
                // With mode value 2 no IvParameterSpec is built, and the cipher is initialised
                // with a null parameter spec, so the IV bytes go unused.
                if (symmAlgo.get_Mode() != 2) {
                    ivSpec = new IvParameterSpec(ivBytes);
                }
                if (encryption) {
                    // Cipher.ENCRYPT_MODE is 1 and DECRYPT_MODE is 2.
                    m_cipher.init(1, secretKey, ivSpec);
                } else {
                    m_cipher.init(2, secretKey, ivSpec);
                }
                if (symmAlgo.get_Padding() == 3) {
                    m_zeroPadding = true;
                }
                // The early return skips the wrapping throw below, which is reached only through
                // the catch.
                return;
            } catch (Throwable throwable) {
                error = throwable;
            }
            // The new exception is marked as thrown before the throw.
            throw ExceptionStaticWrapper.SetThrowed(new CryptographicException(ExceptionStaticWrapper.getMessage(error), error));
        } catch (Throwable undeclared$) {
            // Passes exceptions through without requiring a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ClrUInt8Array TransformFinalBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount) {
        try {
            int reminder = 0;
            byte[] newInputBuffer = null;
            ClrUInt8Array value = null;
            // The disposed check runs before the arguments are checked, so a disposed object
            // reports disposal even for bad arguments.
            if (m_disposed) {
                throw ExceptionStaticWrapper.SetThrowed(new ObjectDisposedException("Object is disposed"));
            }
            CheckInput(inputBuffer, inputOffset, inputCount);
            if (m_zeroPadding) {
                // Pad the input with zeros up to a whole number of cipher blocks.
                reminder = (m_numberOfAcceptedBytes + inputCount) % m_cipher.getBlockSize();
                if (reminder > 0) {
                    // Continuing the example, the new size is 7 + 16 - 11 = 12. The 7 input bytes
                    // are copied to the start, and the 5 trailing bytes keep Java's zero default,
                    // bringing the total to 32 bytes.
                    newInputBuffer = new byte[(inputCount + m_cipher.getBlockSize()) - reminder];
                    System.arraycopy(TypeUtils.ToSByteArray(inputBuffer), inputOffset, newInputBuffer, 0, inputCount);
                    inputBuffer = (ClrUInt8Array) TypeUtils.ToByteArray(newInputBuffer);
                    inputCount = inputBuffer.getLength();
                    // The padded copy starts at index 0, so the offset is reset to match it. When
                    // the remainder is 0 the caller's buffer, offset and count are used unchanged.
                    inputOffset = 0;
                }
            }
            // doFinal flushes anything the cipher still holds from earlier update calls, so the
            // result can be longer than this call's input.
            value = (ClrUInt8Array) TypeUtils.ToByteArray(m_cipher.doFinal(TypeUtils.ToSByteArray(inputBuffer), inputOffset, inputCount));
            // The count grows by the padded length when padding was added.
            m_numberOfAcceptedBytes += inputCount;
            return value;
        } catch (java.security.GeneralSecurityException e) {
            throw new CryptographicException(e.getMessage(), e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean get_CanReuseTransform() {
        return false;
    }

    @Override
    public int get_InputBlockSize() {
        return m_blockSize;
    }

    @Override
    public int get_OutputBlockSize() {
        return m_blockSize;
    }

    @Override
    public int TransformBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount, ClrUInt8Array outputBuffer, int outputOffset) {
        try {
            int value = 0;
            if (m_disposed) {
                throw ExceptionStaticWrapper.SetThrowed(new ObjectDisposedException("Object is disposed"));
            }
            CheckInput(inputBuffer, inputOffset, inputCount);
            CheckOutput(outputBuffer, outputOffset);
            // Cipher.update may hold back a partial block, so the returned byte count can be
            // smaller than inputCount, including 0.
            value = m_cipher.update(TypeUtils.ToSByteArray(inputBuffer), inputOffset, inputCount, TypeUtils.ToSByteArray(outputBuffer), outputOffset);
            // Counted after update succeeds, so a call that throws leaves the total unchanged.
            m_numberOfAcceptedBytes += inputCount;
            return value;
        } catch (java.security.GeneralSecurityException e) {
            throw new CryptographicException(e.getMessage(), e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean get_CanTransformMultipleBlocks() {
        return true;
    }

    /**
     * Throws for a null buffer, a negative offset or count, or a range past the end of the buffer.
     * A zero count at an offset equal to the length passes.
     */
    private final void CheckInput(ClrUInt8Array inputBuffer, int inputOffset, int inputCount) {
        try {
            if (inputBuffer == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("inputBuffer"));
            }
            if (inputOffset < 0) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("inputOffset", "< 0"));
            }
            if (inputCount < 0) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("inputCount", "< 0"));
            }
            // Subtracting the count from the length, instead of adding offset and count, keeps the
            // test from overflowing. For a length of 10, offset 8 and count 3, the test is 8 > 7,
            // so it throws.
            if (inputOffset > inputBuffer.getLength() - inputCount) {
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(Locale.GetText("Overflow"), "inputBuffer"));
            } else {
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the start position is tested here, and an offset equal to the length passes.
     */
    private final void CheckOutput(ClrUInt8Array output, int outputOffset) {
        try {
            if (output == null) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("outputBuffer"));
            }
            if (outputOffset < 0) {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException("outputOffset", "< 0"));
            }
            if (outputOffset > output.getLength()) {
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(Locale.GetText("Overflow"), "outputBuffer"));
            } else {
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void Dispose() {
        // Only sets the flag; calling it again has no further effect.
        m_disposed = true;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            // Writes the non-transient fields first, then signals the end of serialization with
            // this type's Class.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("system.Security.Cryptography.JAVACryptoTransform")) : typeClass);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Leaves every field at its Java default, so m_cipher stays null.
     */
    public JAVACryptoTransform(ITypeable derivedType) {
        super(derivedType);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for the transform. It records the base type and interfaces, the
     * four-argument constructor, four read-only properties, five fields and the public and private
     * method names.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        @Override
        public void createTypeData() {
            addTypeData("System.Security.Cryptography.JAVACryptoTransform", "mscorlib", 0x100001, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[]{"System.Security.Cryptography.ICryptoTransform", "System.IDisposable"});
        }

        @Override
        public void createConstructorData() {
            // The leading null fills the return slot of the constructor descriptor, and the four
            // entries after it name the parameters in declaration order.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("symmAlgo", "System.Security.Cryptography.SymmetricAlgorithm", 1, 0, (GenericParameterType[]) null), createParameterInfo("encryption", "System.Boolean", 2, 0, (GenericParameterType[]) null), createParameterInfo("cipher", "javax.crypto.Cipher", 3, 0, (GenericParameterType[]) null), createParameterInfo("algo", "System.String", 4, 0, (GenericParameterType[]) null)}, null);
        }

        @Override
        public void createPropertyData() {
            addPropertyData("CanReuseTransform", "System.Boolean", 0, "get_CanReuseTransform", null, null, null);
            addPropertyData("InputBlockSize", "System.Int32", 0, "get_InputBlockSize", null, null, null);
            addPropertyData("OutputBlockSize", "System.Int32", 0, "get_OutputBlockSize", null, null, null);
            addPropertyData("CanTransformMultipleBlocks", "System.Boolean", 0, "get_CanTransformMultipleBlocks", null, null, null);
        }

        @Override
        public void createFieldData() {
            addFieldData("m_blockSize", "m_blockSize", "System.Int32", 1, null);
            addFieldData("m_cipher", "m_cipher", "javax.crypto.Cipher", 1, null);
            addFieldData("m_numberOfAcceptedBytes", "m_numberOfAcceptedBytes", "System.Int32", 1, null);
            addFieldData("m_zeroPadding", "m_zeroPadding", "System.Boolean", 1, null);
            addFieldData("m_disposed", "m_disposed", "System.Boolean", 1, null);
        }

        @Override
        protected String[] GetPrivateMethodsNames() {
            // The private helpers are listed apart from the public methods, but both kinds resolve
            // through createMethodData.
            return new String[]{"CheckInput", "CheckOutput"};
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"TransformFinalBlock", "get_CanReuseTransform", "get_InputBlockSize", "get_OutputBlockSize", "TransformBlock", "get_CanTransformMultipleBlocks", "Dispose"};
        }

        @Override
        protected clr.compiler.MethodData[] createMethodData(String methodName) {
            // Lookups use exact lowercase keys, and an unknown name returns null.
            if (methodName.equals("checkinput")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("CheckInput", "CheckInput", 129, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("inputBuffer", "System.Byte[]", 1, 0, genericParameters), createParameterInfo("inputOffset", "System.Int32", 2, 0, genericParameters), createParameterInfo("inputCount", "System.Int32", 3, 0, genericParameters)}, genericParameters, 0, 0, 6);
                return methods;
            }
            if (methodName.equals("checkoutput")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("CheckOutput", "CheckOutput", 129, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("output", "System.Byte[]", 1, 0, genericParameters), createParameterInfo("outputOffset", "System.Int32", 2, 0, genericParameters)}, genericParameters, 0, 0, 7);
                return methods;
            }
            if (methodName.equals("dispose")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                // Dispose returns nothing, so its descriptor has a single null entry and no
                // parameters.
                methods[0] = TypeInfo.CreateMethodData("Dispose", "Dispose", 486, 0, null, null, "", new ParameterInfo[]{null}, genericParameters, 0, 0, 8);
                return methods;
            }
            if (methodName.equals("get_canreusetransform")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("get_CanReuseTransform", "get_CanReuseTransform", 2534, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, genericParameters)}, genericParameters, 0, 0, 1);
                return methods;
            }
            if (methodName.equals("get_cantransformmultipleblocks")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("get_CanTransformMultipleBlocks", "get_CanTransformMultipleBlocks", 2534, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, genericParameters)}, genericParameters, 0, 0, 5);
                return methods;
            }
            if (methodName.equals("get_inputblocksize")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("get_InputBlockSize", "get_InputBlockSize", 2534, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, genericParameters)}, genericParameters, 0, 0, 2);
                return methods;
            }
            if (methodName.equals("get_outputblocksize")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("get_OutputBlockSize", "get_OutputBlockSize", 2534, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, genericParameters)}, genericParameters, 0, 0, 3);
                return methods;
            }
            if (methodName.equals("transformblock")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                // The first entry is the Int32 result, the count of bytes written, followed by the
                // five parameters in order.
                methods[0] = TypeInfo.CreateMethodData("TransformBlock", "TransformBlock", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, genericParameters), createParameterInfo("inputBuffer", "System.Byte[]", 1, 0, genericParameters), createParameterInfo("inputOffset", "System.Int32", 2, 0, genericParameters), createParameterInfo("inputCount", "System.Int32", 3, 0, genericParameters), createParameterInfo("outputBuffer", "System.Byte[]", 4, 0, genericParameters), createParameterInfo("outputOffset", "System.Int32", 5, 0, genericParameters)}, genericParameters, 0, 0, 4);
                return methods;
            }
            if (methodName.equals("transformfinalblock")) {
                MethodData methods[] = new MethodData[1];
                GenericParameterType genericParameters[] = (GenericParameterType[]) null;
                methods[0] = TypeInfo.CreateMethodData("TransformFinalBlock", "TransformFinalBlock", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Byte[]", 0, 0, genericParameters), createParameterInfo("inputBuffer", "System.Byte[]", 1, 0, genericParameters), createParameterInfo("inputOffset", "System.Int32", 2, 0, genericParameters), createParameterInfo("inputCount", "System.Int32", 3, 0, genericParameters)}, genericParameters, 0, 0, 0);
                return methods;
            } else {
                return null;
            }
        }
    }
}
