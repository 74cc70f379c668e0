/*
 * Presents a .NET security permission type to Java code, but the two tagged constructors and all
 * nine permission operations only throw a NotImplementedException. Each of them builds that
 * exception with _access$000, passes it through ExceptionStaticWrapper.SetThrowed, and rethrows it
 * unchecked via rethrow$. The nested __Attrib describes the type to the reflection layer: its name
 * and assembly, base type, interface, two constructors, the Flags property and nine methods, which
 * createMethodData finds by lower-case name. _GetType hands out that descriptor, and the ITypeable
 * constructor is the one path that builds an instance.
 */
package system.Security.Permissions;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.NotImplementedException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.CodeAccessPermission;
import system.Security.IPermission;
import system.Security.SecurityElement;
import system.Type;

import vmw.corlib_impl.PrivateTag_LSystem_Security_Permissions_PermissionState$$$;
import vmw.corlib_impl.PrivateTag_LSystem_Security_Permissions_SecurityPermissionFlag$$$;

public final class SecurityPermission extends CodeAccessPermission implements Cloneable, ITypeableImplementable,
    Serializable, IUnrestrictedPermission {

  /**
   * Class object for this type, loaded by name on first use and then shared by _GetType and
   * writeObject.
   */
  private static Class classCache;

  /**
   * Yields the shared __Attrib descriptor when the runtime class is the one loaded by name, and
   * null otherwise.
   */
  public Type _GetType() throws ClassNotFoundException {
    return (classCache == null ? (classCache = Class.forName("system.Security.Permissions.SecurityPermission")) : classCache) == getClass() ? SecurityPermission.__Attrib._INSTANCE : null;
  }

  public static final long serialVersionUID = 13303790l;

  public static final long versionSignature = 1355918497l;

  @SuppressWarnings("serial")
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

    /**
     * The descriptor that _GetType returns.
     */
    public static final SecurityPermission.__Attrib _INSTANCE = new SecurityPermission.__Attrib();

    public static final long versionSignature = 1355918497l;

    @Override
    public void createTypeData() {
      // The trailing nulls leave out a custom-attribute callback, whereas SecurityPermissionFlag
      // names typeCustomAttribs in the same position.
      this.addTypeData("System.Security.Permissions.SecurityPermission", "mscorlib", 1057025, null, null, null);
      this.addBaseType("System.Security.CodeAccessPermission");
      this.addInterfaces(new String[] {"System.Security.Permissions.IUnrestrictedPermission"});
    }

    @Override
    public void createConstructorData() {
      // Slot 0 of each ParameterInfo array is the return slot, null for constructors. The last
      // argument names the Java tag class, because both .NET parameters arrive as int and only the
      // tag type tells the two Java constructors apart.
      this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, this.createParameterInfo("state", "System.Security.Permissions.PermissionState", 1, 0, null)}, "vmw.corlib_impl.PrivateTag_LSystem_Security_Permissions_PermissionState$$$");
      this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, this.createParameterInfo("flags", "System.Security.Permissions.SecurityPermissionFlag", 1, 0, null)}, "vmw.corlib_impl.PrivateTag_LSystem_Security_Permissions_SecurityPermissionFlag$$$");
    }

    @Override
    public void createPropertyData() {
      // The property is typed System.Int32 and bound to the get_Flags and set_Flags accessors
      // described below.
      this.addPropertyData("Flags", "System.Int32", 0, "get_Flags", "set_Flags", null, null);
    }

    @Override
    protected String[] GetNonPrivateMethodsNames() {
      // Keep this list in step with createMethodData: a new method needs an entry here and a
      // matching lower-case branch below.
      return new String[] {"IsUnrestricted", "FromXml", "ToXml", "IsSubsetOf", "Union", "Intersect", "Copy", "get_Flags", "set_Flags"};
    }

    @Override
    protected MethodData[] createMethodData(final String methodName) {
      // Names are compared with lower-case literals, so callers must lower-case them first. "copy"
      // matches, but "Copy" falls through to the final null.
      if (methodName.equals("copy")) {
        GenericParameterType[] __MethodParameters__ = null;
        // A parameterless method has only slot 0, which holds its return type, here
        // System.Security.IPermission.
        return new MethodData[] {
            TypeInfo.CreateMethodData("Copy", "Copy", 198, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Security.IPermission", 0, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 6)
        };
      }
      if (methodName.equals("fromxml")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("FromXml", "FromXml", 198, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("esd", "System.Security.SecurityElement", 1, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 1)
        };
      }
      if (methodName.equals("get_flags")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("get_Flags", "get_Flags", 2182, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Int32", 0, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 7)
        };
      }
      if (methodName.equals("intersect")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("Intersect", "Intersect", 198, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Security.IPermission", 0, 0, __MethodParameters__), this.createParameterInfo("target", "System.Security.IPermission", 1, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 5)
        };
      }
      if (methodName.equals("issubsetof")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("IsSubsetOf", "IsSubsetOf", 198, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, __MethodParameters__), this.createParameterInfo("target", "System.Security.IPermission", 1, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 3)
        };
      }
      if (methodName.equals("isunrestricted")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("IsUnrestricted", "IsUnrestricted", 486, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 0)
        };
      }
      if (methodName.equals("set_flags")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("set_Flags", "set_Flags", 2182, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.Int32", 1, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 8)
        };
      }
      if (methodName.equals("toxml")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("ToXml", "ToXml", 198, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Security.SecurityElement", 0, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 2)
        };
      }
      if (methodName.equals("union")) {
        GenericParameterType[] __MethodParameters__ = null;
        return new MethodData[] {
            TypeInfo.CreateMethodData("Union", "Union", 198, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Security.IPermission", 0, 0, __MethodParameters__), this.createParameterInfo("target", "System.Security.IPermission", 1, 0, __MethodParameters__)}, __MethodParameters__, 0, 0, 4)
        };
      }
      // Any name without a branch, such as "flags", gets null instead of an empty array.
      return null;
    }

  }

  /**
   * Writes the default fields first and then reports the end of serialization to FormatterServices
   * for this class. Any failure, including a checked one from Class.forName or the stream, leaves
   * through rethrow$ because this method declares no exceptions.
   */
  private void writeObject(final ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, classCache == null ? (classCache = Class.forName("system.Security.Permissions.SecurityPermission")) : classCache);
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  public SecurityPermission(final int state, final PrivateTag_LSystem_Security_Permissions_PermissionState$$$ tag) {
    try {
      // The throwable returned by SetThrowed is caught at once and rethrown unchanged, so the
      // caller receives it without a throws clause.
      throw ExceptionStaticWrapper.SetThrowed(_access$000("This constructor in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  /**
   * Shared factory for the NotImplementedException that every unsupported member throws, each with
   * a message naming that member.
   */
  public static NotImplementedException _access$000(final String message) {
    return new NotImplementedException(message);
  }

  /**
   * Same behaviour as the PermissionState overload; only the tag type differs.
   */
  public SecurityPermission(final int flags, final PrivateTag_LSystem_Security_Permissions_SecurityPermissionFlag$$$ tag) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("This constructor in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  public boolean IsUnrestricted() {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method IsUnrestricted in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public void FromXml(final SecurityElement esd) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method FromXml in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public SecurityElement ToXml() {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method ToXml in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public boolean IsSubsetOf(final IPermission target) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method IsSubsetOf in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public IPermission Union(final IPermission target) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method Union in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public IPermission Intersect(final IPermission target) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method Intersect in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  @Override
  public IPermission Copy() {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method Copy in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  /**
   * Because both accessors throw, the Flags property registered in __Attrib can be neither read
   * nor written on this class.
   */
  public final int get_Flags() {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method get_Flags in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  public final void set_Flags(final int value) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(_access$000("The method set_Flags in class SecurityPermission is not supported"));
    } catch (final Throwable $ex) {
      throw rethrow$($ex);
    }
  }

  /**
   * The only constructor that completes normally; it hands the ITypeable argument straight to
   * CodeAccessPermission.
   */
  public SecurityPermission(final ITypeable dummy) {
    super(dummy);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
