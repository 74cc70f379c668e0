/*
 * Stream that holds no data: writes, flushes, seeks and length changes are dropped, reads report
 * end of stream, and length and position stay at zero. Every member first tests
 * __isTransparentProxy__. When that is set, the call goes through RemotingHelper.InvokeMethod
 * instead, using a MethodInfo built from a signature string and this._GetType(), with arguments
 * boxed and results unboxed. Any throwable from either path leaves through rethrow unchanged.
 * NullStreamAttrib registers these members, the stream properties and a constructor for type
 * lookup, and _GetType gives that description only to exact NullStream instances.
 */
package system.IO;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.IClrByte;
import system.IClrInt;
import system.IClrLong;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

public class NullStream
  extends Stream
  implements Cloneable, ITypeableImplementable {
  /**
   * Holds the result of the Class.forName lookup, shared by all instances and filled on the first
   * _GetType call.
   */
  private static Class thisClass;
  public static final long serialVersionUID = 13303790;
  public static final long versionSignature = 1355918497;

  public boolean get_CanRead() {
    boolean __rrv;
    try {
      if (__isTransparentProxy__) {
        // A remote boolean comes back as an IClrByte (ClrBoolean), and any nonzero value reads as true.
        __rrv = ((IClrByte)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo("get_CanRead()", this._GetType()), new Object[0])).
            getValue() != 0;
      }
      else {
        // Locally the stream claims it can read, seek and write, so callers that check these flags
        // still go on to use it.
        __rrv = true;
      }
    }
    catch (Throwable f) {
      // rethrow never returns, and writing throw in front of it ends the catch block under Java's
      // definite-assignment rules, so __rrv needs no value on that path.
      throw rethrow(f);
    }
    return __rrv;
  }

  public boolean get_CanSeek() {
    boolean __rrv;
    try {
      if (__isTransparentProxy__) {
        __rrv = ((IClrByte)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo("get_CanSeek()", this._GetType()), new Object[0])).
            getValue() != 0;
      }
      else {
        // Seeking is reported as supported even though every local seek leaves the position at 0.
        __rrv = true;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  public boolean get_CanWrite() {
    boolean __rrv;
    try {
      if (__isTransparentProxy__) {
        __rrv = ((IClrByte)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo("get_CanWrite()", this._GetType()), new Object[0])).
            getValue() != 0;
      }
      else {
        __rrv = true;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  public long get_Length() {
    long __rrv;
    try {
      if (__isTransparentProxy__) {
        // Long results come back as an IClrLong and are unwrapped with getValue.
        __rrv = ( (IClrLong)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo("get_Length()", this._GetType()), new Object[0])).getValue();
      }
      else {
        // Nothing is ever stored, so the local length is always zero.
        __rrv = 0;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  public long get_Position() {
    long __rrv;
    try {
      if (__isTransparentProxy__) {
        __rrv = ((IClrLong) RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo("get_Position()", this._GetType()), new Object[0])).getValue();
      }
      else {
        // The position stays zero because neither set_Position nor Seek changes anything locally.
        __rrv = 0;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  /**
   * The value is accepted and ignored locally, so a later get_Position still returns 0.
   */
  public void set_Position(long value) {
    try {
      if (__isTransparentProxy__) {
        // Signature strings follow each parameter type with a semicolon, so one Int64 argument
        // gives set_Position(System.Int64;) and no arguments give empty parentheses.
        RemotingHelper.
            InvokeMethod(this,
                         MethodInfo.
                         CreateMethodInfo(
                             "set_Position(System.Int64;)", this._GetType()),
                         new Object[] {
                         Boxer.Box(value)}
            );
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return;
  }

  /**
   * No buffered data exists, so a local Flush has nothing to do.
   */
  public void Flush() {
    try {
      if (__isTransparentProxy__) {
        RemotingHelper.InvokeMethod(this,
                                    MethodInfo.
                                    CreateMethodInfo("Flush()", this._GetType()),
                                    new Object[0]);
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return;
  }

  public int Read(ClrUInt8Array buffer, int offset, int count) {
    int __rrv;
    try {
      if (__isTransparentProxy__) {
        // The buffer is sent as it is, while offset and count are boxed into CLR integers.
        __rrv = ( (IClrInt)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo(
                                  "Read(System.Byte[];System.Int32;System.Int32;)",
                                  this._GetType()),
                              new Object[] {
                              (Object) (buffer), (Object) (Boxer.Box(offset)), (Object) (Boxer.Box(count))})).getValue();
      }
      else {
        // Zero bytes read signals end of stream, and the buffer is left untouched whatever offset
        // and count were.
        __rrv = 0;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  public int ReadByte() {
    int __rrv;
    try {
      if (__isTransparentProxy__) {
        __rrv = ((IClrInt)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo("ReadByte()", this._GetType()), new Object[0])).
            getValue();
      }
      else {
        // -1 is the end-of-stream value for ReadByte, distinct from every byte value 0 to 255.
        __rrv = -1;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  public long Seek(long offset, int originValue) {
    long __rrv;
    try {
      if (__isTransparentProxy__) {
        // The origin travels to the remote side as a boxed SeekOrigin enum value
        SeekOrigin origin = new SeekOrigin();
        // The raw int is assigned straight to value__, with no check that it names a SeekOrigin
        // member.
        origin.value__ = originValue;
        __rrv = ((IClrLong)RemotingHelper.
                 InvokeMethod(this,
                              MethodInfo.
                              CreateMethodInfo(
                                  "Seek(System.Int64;System.IO.SeekOrigin;)",
                                  this._GetType()),
                              new Object[] {
                              (Object)Boxer.Box(offset), (Object)origin})).getValue();
      }
      else {
        // Locally every seek lands at 0, whatever the offset and origin, so Seek(100, any origin)
        // returns 0.
        __rrv = 0;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return __rrv;
  }

  /**
   * Local length changes are dropped, and get_Length keeps returning 0.
   */
  public void SetLength(long value) {
    try {
      if (__isTransparentProxy__) {
        RemotingHelper.
            InvokeMethod(this,
                         MethodInfo.
                         CreateMethodInfo("SetLength(System.Int64;)",
                                          this._GetType()),
                         new Object[] {
                         Boxer.Box(value)}
            );
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return;
  }

  /**
   * Locally the bytes are discarded without reading buffer, offset or count.
   */
  public void Write(ClrUInt8Array buffer, int offset, int count) {
    try {
      if (__isTransparentProxy__) {
        RemotingHelper.
            InvokeMethod(this,
                         MethodInfo.
                         CreateMethodInfo(
                             "Write(System.Byte[];System.Int32;System.Int32;)",
                             this._GetType()),
                         new Object[] {
                         (Object) (buffer), (Object) (Boxer.Box(offset)), (Object) (Boxer.Box(count))})
            ;
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return;
  }

  public void WriteByte(byte value) {
    try {
      if (__isTransparentProxy__) {
        // BoxU boxes the byte as unsigned, matching the System.Byte parameter in the signature,
        // where the other methods use Box.
        RemotingHelper.
            InvokeMethod(this,
                         MethodInfo.
                         CreateMethodInfo("WriteByte(System.Byte;)",
                                          this._GetType()),
                         new Object[] {
                         Boxer.BoxU(value)}
            );
      }
    }
    catch (Throwable f) {
      throw rethrow(f);
    }
    return;
  }


  public NullStream() {
  }

  public Type _GetType() throws ClassNotFoundException {
    if (this.thisClass == null) {
      this.thisClass = Class.forName("system.IO.NullStream");
    }
    // Type info is only reported for this exact class, not for subclasses
    boolean t = this.thisClass == this.getClass();
    return (t)?NullStreamAttrib._INSTANCE:null;
  }

  public NullStream(RealProxy o, boolean b) {
    super(o, b);
  }

  public NullStream(ITypeable o) {
    super(o);
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
    // T is inferred as an unchecked type at each call site, so callers declare nothing. The cast
    // is erased at runtime, and the original throwable is thrown as it is.
    throw (T)t;
  }

  public static class NullStreamAttrib extends TypeInfo
    implements Cloneable {

    /**
     * One shared description, built when the nested class initializes.
     */
    public final static NullStreamAttrib _INSTANCE =
          __CreateClass__0x00000000();
    public final static long serialVersionUID = 13303790;
    public final static long versionSignature = 1355918497;

    public NullStreamAttrib() {
    }

    /**
     * Each params array puts the return value in slot 0, unnamed at position 0, and the arguments
     * in slots 1 onward. Methods with no return value leave slot 0 null, so set_Position gets two
     * slots with only slot 1 filled, and Flush gets one empty slot.
     */
    public void createMethodData() {
      String name = null, signature = null;
      ParameterInfo params[] = null;

      name = "get_CanRead";
      signature = null;
      params = new ParameterInfo[1];
      params[0] = this.createParameterInfo(null, "System.Boolean", 0,
                                           (short) 0);
      this.addMethodData(name, signature, 2246, 0, null, null, params);

      name = "get_CanSeek";
      signature = null;
      params = new ParameterInfo[1];
      params[0] = this.createParameterInfo(null, "System.Boolean", 0,
                                           (short) 0);
      this.addMethodData(name, signature, 2246, 0, null, null, params);

      name = "get_CanWrite";
      signature = null;
      params = new ParameterInfo[1];
      params[0] = this.createParameterInfo(null, "System.Boolean", 0,
                                           (short) 0);
      this.addMethodData(name, signature, 2246, 0, null, null, params);

      name = "get_Length";
      signature = null;
      params = new ParameterInfo[1];
      params[0] = this.createParameterInfo(null, "System.Int64", 0, (short) 0);
      this.addMethodData(name, signature, 2246, 0, null, null, params);

      name = "get_Position";
      signature = null;
      params = new ParameterInfo[1];
      params[0] = this.createParameterInfo(null, "System.Int64", 0, (short) 0);
      this.addMethodData(name, signature, 2246, 0, null, null, params);

      name = "set_Position";
      signature = null;
      params = new ParameterInfo[2];
      params[1] = this.createParameterInfo("value", "System.Int64", 1,
                                           (short) 0);
      this.addMethodData(name, signature, 2246, 0, null, null, params);

      name = "Flush";
      signature = null;
      params = new ParameterInfo[1];
      this.addMethodData(name, signature, 198, 0, null, null, params);

      name = "Read";
      signature = null;
      params = new ParameterInfo[4];
      params[0] = this.createParameterInfo(null, "System.Int32", 0, (short) 0);
      params[1] = this.createParameterInfo("buffer", "System.Byte[]", 1,
                                           (short) 0);
      params[2] = this.createParameterInfo("offset", "System.Int32", 2,
                                           (short) 0);
      params[3] = this.createParameterInfo("count", "System.Int32", 3,
                                           (short) 0);
      this.addMethodData(name, signature, 198, 0, null, null, params);

      name = "ReadByte";
      signature = null;
      params = new ParameterInfo[1];
      params[0] = this.createParameterInfo(null, "System.Int32", 0, (short) 0);
      this.addMethodData(name, signature, 198, 0, null, null, params);

      name = "Seek";
      signature = null;
      params = new ParameterInfo[3];
      params[0] = this.createParameterInfo(null, "System.Int64", 0, (short) 0);
      params[1] = this.createParameterInfo("offset", "System.Int64", 1,
                                           (short) 0);
      // The origin is described as System.IO.SeekOrigin, matching the enum object that Seek sends
      // remotely.
      params[2] = this.createParameterInfo("origin", "System.IO.SeekOrigin", 2,
                                           (short) 0);
      this.addMethodData(name, signature, 198, 0, null, null, params);

      name = "SetLength";
      signature = null;
      params = new ParameterInfo[2];
      params[1] = this.createParameterInfo("value", "System.Int64", 1,
                                           (short) 0);
      this.addMethodData(name, signature, 198, 0, null, null, params);

      name = "Write";
      signature = null;
      params = new ParameterInfo[4];
      params[1] = this.createParameterInfo("buffer", "System.Byte[]", 1,
                                           (short) 0);
      params[2] = this.createParameterInfo("offset", "System.Int32", 2,
                                           (short) 0);
      params[3] = this.createParameterInfo("count", "System.Int32", 3,
                                           (short) 0);
      this.addMethodData(name, signature, 198, 0, null, null, params);

      name = "WriteByte";
      signature = null;
      params = new ParameterInfo[2];
      params[1] = this.createParameterInfo("value", "System.Byte", 1, (short) 0);
      this.addMethodData(name, signature, 198, 0, null, null, params);

    }

    public void createConstructorData() {
      String name = null, signature = null;

      name = ".ctor";
      signature = null;
      // The constructor is registered as .ctor with a single empty slot, following the same layout
      // as a method with no return value and no arguments.
      this.addConstructorData(name, 6278, 0, null, null, new ParameterInfo[1]);
    }

    public void createPropertyData() {
      // Each property is linked by name to accessors registered in createMethodData, so these
      // strings must match those names. Only Position names a setter, set_Position, and the other
      // four pass null there.
      this.addPropertyData("CanRead", "System.Boolean", 0, "get_CanRead", null, null, null);
      this.addPropertyData("CanSeek", "System.Boolean", 0, "get_CanSeek", null, null, null);
      this.addPropertyData("CanWrite", "System.Boolean", 0, "get_CanWrite", null, null, null);
      this.addPropertyData("Length", "System.Int64", 0, "get_Length", null, null, null);
      this.addPropertyData("Position", "System.Int64", 0, "get_Position", "set_Position", null, null);

    }

    /**
     * No events or fields are described for this type.
     */
    public void createEventData() {

    }

    public void createFieldData() {

    }

    public void createTypeData() {
      // Registered under the type name System.IO.NullStream in the corlib assembly.
      this.addTypeData("System.IO.NullStream", "corlib", 1048576, null);
    }

    public NullStreamAttrib(ITypeable o) {
      super(o);
    }

    public static NullStreamAttrib __CreateClass__0x00000000() {
      return new NullStreamAttrib();
    }

  }

}
