/*
 * Serves the number format data of the cultures (separators, symbols, digit counts, patterns
 * and group sizes) from the "resources.NumberFormatInfo" resource set, keyed
 * "<culture name>.<property>" and ".<property>" for the invariant culture. Group sizes are
 * ";"-separated lists read through GetResourceStringArray. The nested __Attrib class supplies the
 * reflection metadata that _GetType returns.
 */
package system.Globalization;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.AbstractResourceManager;
import system.Runtime.Serialization.FormatterServices;

public final class NumberFormatInfoResources extends AbstractResourceManager implements Cloneable, ITypeableImplementable
{
  private static Class typeClass;
  public static NumberFormatInfoResources RESOURCE = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  static
  {
    RESOURCE = new NumberFormatInfoResources();
  }

  public system.Type _GetType()
    throws ClassNotFoundException
  {
    return (((typeClass == null ? (typeClass = Class.forName("system.Globalization.NumberFormatInfoResources")) : typeClass) != getClass() ? 0 : 1) != 0) ? __Attrib._INSTANCE : null;
  }

  private NumberFormatInfoResources()
  {
    super("resources.NumberFormatInfo");
  }

  public NumberFormatInfoResources(ITypeable stackFrame)
  {
    super(stackFrame);
  }

  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject() ;
      FormatterServices.EndSerializationEvent(this,stream,(typeClass == null ? (typeClass = Class.forName("system.Globalization.NumberFormatInfoResources")) : typeClass));
    } catch (Throwable e) {throw rethrow(e);}
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
    throw (T) exception;
  }

  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("System.Globalization.NumberFormatInfoResources", "mscorlib", 1048832, null, null, null);
      addBaseType("System.AbstractResourceManager");
    }

    public void createFieldData()
    {
      addFieldData("RESOURCE", "RESOURCE", "System.Globalization.NumberFormatInfoResources", 54, null);
    }
  }
}
