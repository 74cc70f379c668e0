/*
 * Gives two static text helpers, one returning its message unchanged and one formatting a pattern
 * with an argument array, plus reflection metadata for them held in the nested __Attrib singleton.
 * _GetType hands out that singleton only when the object's class is exactly Locale. __Attrib
 * registers the type as Locale in mscorlib with System.Object as its base, and lists GetText as
 * the only public method name. It builds both overload descriptors on request and answers
 * attribute queries for the args parameter.
 */
package unnamed;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ParamArrayAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class Locale extends system.Object
  implements Cloneable, ITypeableImplementable
{
  private static Class localeClass;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // The class check gives 1 on an exact match, and any non-zero value selects _INSTANCE; any
    // other class gets null.
    return ((localeClass == null ? (localeClass = Class.forName("unnamed.Locale")) : localeClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
  }

  private Locale()
  {
  }

  public static String GetText(String msg)
  {
    return msg;
  }

  public static String GetText(String fmt, Object[] args)
  {
    return StringStaticWrapper.Format(fmt, args);
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, localeClass == null ? (localeClass = Class.forName("unnamed.Locale")) : localeClass);
      return;
    }
    catch (Throwable thrown)
    {
      // Checked exceptions from writing or from Class.forName leave this method without being
      // declared; the throw keyword is never reached because sneakyThrow itself throws.
      throw sneakyThrow(thrown);
    }
  }

  public Locale(ITypeable typeable)
  {
    super(typeable);
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }

  public static final long versionSignature = 1355918497L;
  public static final long serialVersionUID = 13303790L;

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    private static Type paramArrayAttributeType;

    public void createTypeData()
    {
      addTypeData("Locale", "mscorlib", 1048832, null, null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      Object unused = null;
      addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[] { null }, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "GetText" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      // The comparison is case-sensitive, so only this exact lower-case string gets the two
      // overloads and every other name yields null.
      if (methodName.equals("gettext"))
      {
        MethodData[] methodData = new MethodData[2];
        GenericParameterType[] genericTypes = null;
        // In each parameter list the unnamed System.String entry sits at position 0, matching the
        // String return type, and the named parameters follow from position 1.
        methodData[0] = TypeInfo.CreateMethodData("GetText", "GetText", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericTypes), createParameterInfo("msg", "System.String", 1, 0, genericTypes) }, genericTypes, 0, 0, 0);
        methodData[1] = TypeInfo.CreateMethodData("GetText", "GetText", 150, 0, null, "methodAttr_615_p", "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericTypes), createParameterInfo("fmt", "System.String", 1, 0, genericTypes), createParameterInfo("args", "System.Object[]", 2, 0, genericTypes) }, genericTypes, 0, 0, 1);
        return methodData;
      }
      return null;
    }

    // Attributes of the "args" parameter, found by name through "methodAttr_615_p"
    public Object[] methodAttr_615_p2(Type type, boolean checkOnly)
    {
      Object[] attributes = new Object[1];
      // Matches when the requested type is ParamArrayAttribute or one of its bases; in check mode
      // boxed true is stored instead of a new attribute, and with no match the single slot stays
      // null.
      if (type.IsAssignableFrom(paramArrayAttributeType == null ? (paramArrayAttributeType = Type.GetType("System.ParamArrayAttribute", true)) : paramArrayAttributeType))
        if (!checkOnly)
          attributes[0] = new ParamArrayAttribute();
        else if (type != null)
          attributes[0] = Boxer.Box(true);
      return attributes;
    }

    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
  }
}
