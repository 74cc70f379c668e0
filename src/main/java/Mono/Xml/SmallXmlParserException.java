/*
 * Exception raised for a parse error, carrying the line and column where the error was found. The
 * constructor builds the message from the text and the position and also keeps both numbers in
 * fields, which the Line and Column getters return. The nested __Attrib class describes the
 * constructor, properties, fields and getters as reflection metadata.
 */
package Mono.Xml;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.SystemException;
import system.Type;

public class SmallXmlParserException extends SystemException
      implements Cloneable, ITypeableImplementable {
  /**
   * Filled by the first call of _GetType or writeObject and reused after that.
   */
  private static Class smallXmlParserExceptionClass;

  /**
   * Line of the error; it stays 0 when the exception is built from an ITypeable.
   */
  private int line;

  private int column;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException {
    // Yields the shared descriptor only when the runtime class is exactly this one.
    return getClass() == (smallXmlParserExceptionClass != null
            ? smallXmlParserExceptionClass
            : (smallXmlParserExceptionClass = Class.forName("Mono.Xml.SmallXmlParserException")))
            ? __Attrib._INSTANCE : null;
  }

  public SmallXmlParserException(String msg, int line, int column) {
    super(StringStaticWrapper.Format("{0}. At ({1},{2})", msg, Boxer.Box(line), Boxer.Box(column)));
    this.line = 0;
    this.column = 0;
    this.line = line;
    this.column = column;
  }

  public final int get_Line() {
    return line;
  }

  public final int get_Column() {
    return column;
  }

  protected Object writeReplace() {
    // Java serialization writes whatever FormatterServices.writeObject returns in place of this
    // exception.
    return FormatterServices.writeObject(this);
  }

  private void writeObject(ObjectOutputStream stream) {
    try {
      // Default fields, including line and column, are written before the end-of-serialization
      // event is raised.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream,
              smallXmlParserExceptionClass != null
              ? smallXmlParserExceptionClass : (smallXmlParserExceptionClass = Class.forName("Mono.Xml.SmallXmlParserException")));
    }
    catch (Throwable thrown) {
      // Checked exceptions from the class lookup or the stream leave the method unchecked.
      throw rethrow(thrown);
    }
  }

  public SmallXmlParserException(ITypeable typeable) {
    // Line and column are not assigned here, so both getters return 0.
    super(typeable);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged.
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final SmallXmlParserException.__Attrib _INSTANCE = new SmallXmlParserException.__Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("Mono.Xml.SmallXmlParserException", "mscorlib", 1048576, null, null, null);
      addBaseType("System.SystemException");
    }

    public void createConstructorData() {
      GenericParameterType[] types = null;
      // Slot 0 is null because a constructor returns nothing, and msg, line and column are
      // numbered 1 to 3.
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("msg", "System.String", 1, 0, types), createParameterInfo("line", "System.Int32", 2, 0, types), createParameterInfo("column", "System.Int32", 3, 0, types) }, null);
    }

    public void createPropertyData() {
      // Line and Column are read-only; each is mapped to its get_ method and has no setter.
      addPropertyData("Line", "System.Int32", 0, "get_Line", null, null, null);
      addPropertyData("Column", "System.Int32", 0, "get_Column", null, null, null);
    }

    public void createFieldData() {
      addFieldData("line", "line", "System.Int32", 1, null);
      addFieldData("column", "column", "System.Int32", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      return new String[] { "get_Line", "get_Column" };
    }

    protected MethodData[] createMethodData(String methodName) {
      // Lookup keys must be lowercase, since "get_Column" with a capital would return null.
      if (methodName.equals("get_column")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("get_Column",
                "get_Column", 2182, 0, null, null, "",
                new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, types) },
                types, 0, 0, 1);
        return methodData;
      }
      else if (methodName.equals("get_line")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("get_Line",
                "get_Line", 2182, 0, null, null, "",
                new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, types) },
                types, 0, 0, 0);
        return methodData;
      }
      else
        return null;
    }
  }
}
