/*
 * Models a .NET flags enumeration as a mutable Java value type whose whole state is the int in
 * value__, with one int constant per flag. The flags are the powers of two from 1 to 8192, NoFlags
 * is 0 and AllFlags is 16383, every one of the fourteen bits. The value-type hooks for zeroing,
 * equality, copying, cloning and hashing all work on value__ alone, and Box, getValue and setValue
 * move between the raw int and the wrapper. The nested __Attrib reports the type as a value-type
 * enum based on System.Enum, lists each constant as a field and supplies ComVisible and Flags
 * attributes.
 */
package system.Security.Permissions;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class SecurityPermissionFlag extends system.Enum implements Cloneable, ITypeableImplementable, Serializable,
    IClrInt, IFlagsAttribute {

  /**
   * Class object loaded by name on first use and shared by _GetType and writeObject.
   */
  private static Class classCache;

  public Type _GetType() throws ClassNotFoundException {
    return (classCache == null ? (classCache = Class.forName("system.Security.Permissions.SecurityPermissionFlag")) : classCache) == getClass() ? SecurityPermissionFlag.__Attrib._INSTANCE : null;
  }

  /**
   * Holds the combined bits; the constants are plain ints, so for example Execution |
   * ControlThread stores 8 + 16 = 24 here.
   */
  public int value__;

  public static final int NoFlags = 0;

  public static final int Assertion = 1;

  public static final int UnmanagedCode = 2;

  public static final int SkipVerification = 4;

  public static final int Execution = 8;

  public static final int ControlThread = 16;

  public static final int ControlEvidence = 32;

  public static final int ControlPolicy = 64;

  public static final int SerializationFormatter = 128;

  public static final int ControlDomainPolicy = 256;

  public static final int ControlPrincipal = 512;

  public static final int ControlAppDomain = 1024;

  public static final int RemotingConfiguration = 2048;

  public static final int Infrastructure = 4096;

  public static final int BindingRedirects = 8192;

  /**
   * 16383 is 2^14 - 1, the OR of Assertion (1) through BindingRedirects (8192); a new flag of
   * 16384 would leave it unchanged.
   */
  public static final int AllFlags = 16383;

  public static final long serialVersionUID = 13303790l;

  public static final long versionSignature = 1355918497l;

  @SuppressWarnings("serial")
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

    public static final SecurityPermissionFlag.__Attrib _INSTANCE = new SecurityPermissionFlag.__Attrib();

    public static final long versionSignature = 1355918497l;

    /**
     * Attribute Type objects resolved once by name with throwOnError set, then reused by
     * typeCustomAttribs.
     */
    private static Type comVisibleAttributeType;

    private static Type flagsAttributeType;

    /**
     * Returns a two-slot array, with slot 0 for ComVisibleAttribute and slot 1 for FlagsAttribute.
     * A slot stays null when attributeType cannot be assigned from that attribute type. When
     * inherit is false, a matched slot gets a new attribute object; otherwise a boxed true is
     * stored.
     */
    public Object[] typeCustomAttribs(final Type attributeType, final boolean inherit) {
      final Object[] ret = new Object[2];
      if (attributeType.IsAssignableFrom((__Attrib.comVisibleAttributeType == null) ? __Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __Attrib.comVisibleAttributeType)) {
        if (!inherit) {
          ret[0] = new ComVisibleAttribute(true);
        }
        else if (attributeType != null) {
          ret[0] = Boxer.Box(true);
        }
      }
      if (attributeType.IsAssignableFrom((__Attrib.flagsAttributeType == null) ? __Attrib.flagsAttributeType = Type.GetType("System.FlagsAttribute", true) : __Attrib.flagsAttributeType)) {
        if (!inherit) {
          ret[1] = new FlagsAttribute();
        }
        else if (attributeType != null) {
          ret[0] = Boxer.Box(true);
        }
      }
      return ret;
    }

    @Override
    public void createTypeData() {
      // Names typeCustomAttribs as the method that supplies this type's custom attributes.
      this.addTypeData("System.Security.Permissions.SecurityPermissionFlag", "mscorlib", 8449, "typeCustomAttribs", null, null);
      this.addBaseType("System.Enum");
    }

    @Override
    protected boolean IsValueTypeImpl() {
      return true;
    }

    @Override
    protected boolean IsEnumImpl() {
      return true;
    }

    @Override
    public void createFieldData() {
      // value__ comes first as a System.Int32 field, followed by one field per constant typed as
      // the enum, in the same order as the Java constants.
      this.addFieldData("value__", "value__", "System.Int32", 1542, null);
      this.addFieldData("NoFlags", "NoFlags", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("Assertion", "Assertion", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("UnmanagedCode", "UnmanagedCode", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("SkipVerification", "SkipVerification", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("Execution", "Execution", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("ControlThread", "ControlThread", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("ControlEvidence", "ControlEvidence", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("ControlPolicy", "ControlPolicy", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("SerializationFormatter", "SerializationFormatter", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("ControlDomainPolicy", "ControlDomainPolicy", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("ControlPrincipal", "ControlPrincipal", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("ControlAppDomain", "ControlAppDomain", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("RemotingConfiguration", "RemotingConfiguration", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("Infrastructure", "Infrastructure", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("BindingRedirects", "BindingRedirects", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
      this.addFieldData("AllFlags", "AllFlags", "System.Security.Permissions.SecurityPermissionFlag", 32854, null);
    }

  }

  /**
   * Writes the default fields, then reports the end of serialization to FormatterServices. Any
   * failure leaves unchecked through rethrow$.
   */
  private void writeObject(final ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, classCache == null ? (classCache = Class.forName("system.Security.Permissions.SecurityPermissionFlag")) : classCache);
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public void __ZeroInit__() {
    // Zero is NoFlags, so a zero-initialised value carries no flags.
    this.value__ = 0;
  }

  @Override
  public boolean __Equals__(final Object other) {
    boolean res;
    // The loop body always ends in a break, so it runs once and serves only as a block to leave
    // early.
    do {
      // Null or any other type compares unequal, since instanceof is false for both.
      if (!(other instanceof SecurityPermissionFlag)) {
        res = false;
        break;
      }
      final SecurityPermissionFlag f = (SecurityPermissionFlag) other;
      if (!Compare.cmp(this.value__, f.value__)) {
        res = false;
        break;
      }
      res = true;
      break;
    } while (true);
    return res;
  }

  @Override
  public void __Copy__(final Object f) {
    // The argument is cast without a check, so anything that is not a SecurityPermissionFlag ends
    // in ClassCastException.
    this.value__ = ((SecurityPermissionFlag) f).value__;
  }

  @Override
  public Object __Clone__() {
    // The clone starts at zero and then copies value__, so later changes to either object leave
    // the other untouched.
    final Object newObj = new SecurityPermissionFlag();
    ((ValueType) newObj).__Copy__(this);
    return newObj;
  }

  @Override
  public int __GetHashCode__() {
    // Hashes the boxed int, so wrappers that __Equals__ treats as equal, such as two holding 8,
    // hash alike.
    return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
  }

  /**
   * Creates a new wrapper on every call; instances are not cached or shared.
   */
  public static SecurityPermissionFlag Box(final int value) {
    return new SecurityPermissionFlag(value);
  }

  @Override
  public void setValue(final int value) {
    this.value__ = value;
  }

  @Override
  public int getValue() {
    return this.value__;
  }

  @Override
  public Object GetValue() {
    return Boxer.Box(value__);
  }

  /**
   * Leaves value__ at 0, the same as NoFlags.
   */
  public SecurityPermissionFlag() {
  }

  public SecurityPermissionFlag(final int val) {
    this.value__ = val;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
