/*
 * Derives length hints from date-time text and from date-time format patterns: getStringHints
 * gives the lengths of the digit runs in an input string, and getFormatHints the lengths of the
 * runs of format letters. Both skip text inside quote marks and return a new int array, empty when
 * nothing matches. main sets up the runtime domain and command-line arguments, runs $Main$, which
 * prints the hints of one sample format, and then exits with the environment's exit code. __Attrib
 * carries the type metadata that _GetType returns for exact instances.
 */
package clr.runtime;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.javautils.JavaStringWrapper;

import java.io.ObjectOutputStream;
import java.util.ArrayList;

import system.AppDomain;
import system.Console;
import system.Environment;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DateTimeParserUtils extends system.Object implements Cloneable, ITypeableImplementable
{
  /**
   * Filled on first use by _GetType or writeObject and then reused.
   */
  private static java.lang.Class dateTimeParserUtilsClass;
  
  /**
   * Filled on first use by main and passed with the arguments to
   * Environment.setCommandLineArguments.
   */
  private static Type dateTimeParserUtilsType;
  
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws java.lang.ClassNotFoundException
  {
    return ((dateTimeParserUtilsClass == null ? (dateTimeParserUtilsClass = 
      java.lang.Class.forName("clr.runtime.DateTimeParserUtils")) : 
      dateTimeParserUtilsClass) != 
      getClass()) ? null : DateTimeParserUtils.__Attrib._INSTANCE;
  }
  
  public DateTimeParserUtils() {}
  
  // Lengths of the digit runs in str, skipping quoted literals.
  public static int[] getStringHints(String str)
  {
    Object unused = null;
    int unused1 = 0;
    int unused2 = 0;
    int unused3 = 0;
    int unused4 = 0;
    int unused5 = 0;
    int[] res = null;
    int i = 0;
    ArrayList list = new ArrayList();
    int count = 0;
    int length = StringStaticWrapper.get_Length(str);
    boolean literal = false;
    
    for (i = 0; 
        i < length; 
        i++)
    {
      char c = (char)JavaStringWrapper.charAt(str, 
        i);
      // A digit outside a literal extends the current run; any other character, a quote included,
      // closes it.
      if ((Character.isDigit(c)) && (!literal))
      {
        count++;
      }
      else
      {
        // Only a single quote toggles literal mode, and digits between quotes are never counted,
        // so 12'34'5 gives [2, 1].
        if (c == '\'')
        {
          literal = 0 == (literal ? 1 : 0);
        }
        // Zero-length runs, from two non-digits in a row, are not recorded.
        if (count != 0)
        {
          list.add(new Integer(count));
        }
        count = 0;
      }
    }
    // Flushes a run that reaches the end of the string.
    if (count != 0)
    {
      list.add(new Integer(count));
    }
    // Copies the boxed counts into a primitive array; a string without digits gives length 0, e.g.
    // 12/05/2024 10:30 gives [2, 2, 4, 2, 2].
    res = new int[list.size()];
    
    for (i = 0; 
        i < list.size(); 
        i++)
    {
      res[i] = ((Integer)list.get(i)).intValue();
    }
    
    return res;
  }
  
  // Lengths of the runs of H, M, S, d, h, m, s and y in a format; runs of three or more
  // are only kept for years.
  public static int[] getFormatHints(String format)
  {
    Object unused = null;
    int[] res = null;
    int unused1 = 0;
    char unused2 = '\000';
    char unused3 = '\000';
    ArrayList list = new ArrayList();
    int count = 0;
    int length = StringStaticWrapper.get_Length(format);
    boolean literal = false;
    boolean unused4 = false;
    int i = 0;
    char prev = 'q';
    
    for (i = 0; i < length; i++)
    {
      char c = (char)JavaStringWrapper.charAt(format, i);
      char key = c;
      // The nested comparisons split the alphabet so each branch tests two letters; the condition
      // is true for every character outside H, M, S, d, h, m, s and y.
      if (key <= 'd' ? 
        (key <= 'M' ? (key != 'H') && (key != 'M') : (key != 'S') && (key != 'd')) : 
        (key <= 'm' ? (key != 'h') && (key != 'm') : (key != 's') && (key != 'y')))
      {
        // A non-pattern character ends the pending run; a run of three or more is dropped unless
        // the character before was y, so yyyy keeps 4 while MMM is dropped.
        if (count > 0)
        {
          if ((count >= 3) && (prev != 'y'));
          else
          {
            list.add(new Integer(count));
          }
        }
        // Both single and double quotes toggle literal mode, unlike getStringHints, which honours
        // single quotes only.
        if ((c == '\'') || (c == '"'))
        {
          literal = 0 == (literal ? 1 : 0);
        }
        // prev becomes the separator too, so a later letter always sees a change.
        prev = c;
        count = 0;
      }
      else
      {
        // A different pattern letter right after a run closes it, e.g. HHmm gives [2, 2].
        if ((c != prev) && (count > 0))
        {
          if ((count >= 3) && (prev != 'y'));
          else
          {
            list.add(new Integer(count));
          }
          count = 0;
        }
        // Pattern letters inside a literal are not counted but still become prev.
        if (!literal)
        {
          count++;
        }
        prev = c;
      }
    }
    
    if (count > 0)
    {
      // The trailing run is kept or dropped by the same rule, judged by the last character of the
      // format.
      if ((count >= 3) && ((char)JavaStringWrapper.charAt(format, 
        StringStaticWrapper.get_Length(format) - 1) != 'y'));
      else
      {
        list.add(new Integer(count));
      }
    }
    
    // An empty format, or one without pattern letters, gives an array of length 0.
    res = new int[list.size()];
    for (int j = 0; j < list.size(); j++)
    {
      res[j] = ((Integer)list.get(j)).intValue();
    }
    
    return res;
  }
  
  public static void $Main$(String[] args)
  {
    Object unused = null;
    Object unused1 = null;
    int i = 0;
    
    // Traced through getFormatHints this gives [2, 2, 2, 2, 2, 2]: yy, dd, mm, hh, mm and ss each
    // count 2, the quoted slashes add nothing and t is no pattern letter, so the output is length
    // = 6 and six lines of 2.
    String s = "yy'/'dd'/'mm  hh:mm:ss tt";
    int[] res = getFormatHints(s);
    Console.WriteLine(StringStaticWrapper.Concat("length = ", 
      Boxer.Box(res.length)));
    for (i = 0; i < res.length; i++)
    {
      Console.WriteLine$V$Console$I$(res[i]);
    }
  }
  
  public static void main(String[] args)
  {
    // The mscorlib.dll domain is created before the type lookup and the argument registration that
    // follow.
    AppDomain.createInternalDomain("mscorlib.dll");
    
    Environment.setCommandLineArguments(dateTimeParserUtilsType == null ? 
      (dateTimeParserUtilsType = Type.GetType("clr.runtime.DateTimeParserUtils", true)) : 
      dateTimeParserUtilsType, args);
    $Main$(args);
    // Exits with whatever exit code the environment holds after $Main$ returns.
    Environment.__Exit__(Environment.get_ExitCode());
  }
  
  /**
   * Called by Java serialization: writes the default fields, then hands this object, the stream
   * and the DateTimeParserUtils class to FormatterServices.EndSerializationEvent.
   */
  private void writeObject(ObjectOutputStream stream) {
    try {
      java.io.ObjectOutputStream out;
      DateTimeParserUtils owner;
      java.lang.Class type;
      stream.defaultWriteObject();
      out = stream;
      owner = this;
      type = dateTimeParserUtilsClass == null ? 
        (dateTimeParserUtilsClass = java.lang.Class.forName("clr.runtime.DateTimeParserUtils")) : 
        dateTimeParserUtilsClass;
      FormatterServices.EndSerializationEvent(owner, out, type);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public DateTimeParserUtils(ITypeable typeable) {
    super(typeable);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so checked throwables pass out unwrapped to callers of writeObject.
    throw (T) thrown;
  }
  

  /**
   * Holds the metadata that describes DateTimeParserUtils; _INSTANCE is the object _GetType hands
   * out.
   */
  public static class __Attrib
    extends TypeInfo implements Cloneable
  {
    public static final DateTimeParserUtils.__Attrib _INSTANCE = new DateTimeParserUtils.__Attrib();
    
    public static final long versionSignature = 1355918497L;
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      addTypeData("clr.runtime.DateTimeParserUtils", "mscorlib", 1048577, null, null, null);
      
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      Object unused = null;
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }
    

    protected String[] GetNonPrivateMethodsNames()
    {
      // main is listed here, and createMethodData maps it to $Main$.
      String[] names = { "getStringHints", 
        "getFormatHints", 
        "main" };
      

      return names;
    }
    

    protected MethodData[] createMethodData(String methodName)
    {
      // Names must arrive in lower case; slot 0 of each parameter array describes the return type,
      // left null for main, which returns void, and an unmatched name gives null.
      if (methodName.equals("getformathints"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[2];
        GenericParameterType[] types = null;
        methodName = "getFormatHints";
        
        parameters[0] = createParameterInfo(null, "System.Int32[]", 0, 0, types);
        parameters[1] = createParameterInfo("format", "System.String", 1, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "getFormatHints", 150, 0, null, null, "", parameters, types, 0, 0, 1);
        return datas;
      }
      
      if (methodName.equals("getstringhints"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[2];
        GenericParameterType[] types = null;
        methodName = "getStringHints";
        
        parameters[0] = createParameterInfo(null, "System.Int32[]", 0, 0, types);
        parameters[1] = createParameterInfo("str", "System.String", 1, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "getStringHints", 150, 0, null, null, "", parameters, types, 0, 0, 0);
        return datas;
      }
      
      if (methodName.equals("main"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[2];
        GenericParameterType[] types = null;
        methodName = "main";
        
        parameters[0] = null;
        parameters[1] = createParameterInfo("args", "System.String[]", 1, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "$Main$", 150, 0, null, null, "", parameters, types, 0, 0, 2);
        return datas;
      }
      
      return null;
    }
  }
}
