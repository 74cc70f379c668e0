/*
 * Serves date/time format data as string arrays split from the named resource set, and memoizes
 * each split so later lookups skip the base manager. GetResourceStringArray checks allFormatsMap
 * first, falls back to AbstractResourceManager on a miss, and stores only non-null results. Every
 * caller receives a fresh array from getCopy, so the cached arrays are never handed out. The
 * nested __Attrib class supplies the reflection metadata that _GetType returns.
 */
package system.Globalization;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.datastructures.ConcurrentReaderHashMap;

import java.io.ObjectOutputStream;

import system.AbstractResourceManager;
import system.GenericParameterType;
import system.Runtime.Serialization.FormatterServices;

public final class DateTimeFormatInfoResorces extends AbstractResourceManager implements Cloneable, ITypeableImplementable

{
  private static Class typeClass;
  public static DateTimeFormatInfoResorces RESOURCE = null;
  /**
   * Shared by every instance and every thread: it maps "key delimiter" strings to the split
   * arrays. It is filled only by GetResourceStringArray and never cleared, so entries live as long
   * as the class.
   */
  private static ConcurrentReaderHashMap allFormatsMap=null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * Runs once at class load and creates RESOURCE before the map. The constructor does not read
   * allFormatsMap, so this order does not matter today, but a constructor that did would see null.
   */
  static
  {
    RESOURCE = new DateTimeFormatInfoResorces();
    allFormatsMap = new ConcurrentReaderHashMap(10);
    
  }
  
  public system.Type _GetType()
    throws ClassNotFoundException
  {
    // Loads the Class object once and caches it in typeClass. The metadata is returned only when
    // the runtime class is exactly this one; any other runtime class gets null.
    return (((typeClass == null ? (typeClass = Class.forName("system.Globalization.DateTimeFormatInfoResorces")) : typeClass) != getClass() ? 0 : 1) != 0) ? __Attrib._INSTANCE : null;
  }
  
  /**
   * Binds the base manager to the "resources.DateTimeFormatInfo" resource set. Being private, it
   * is reached only through the static RESOURCE initializer; the public ITypeable constructor is
   * the other way in.
   */
  private DateTimeFormatInfoResorces()
  {
    super("resources.DateTimeFormatInfo");
  }
  
  // Cached arrays are shared, so callers always get a copy.
  public String[] GetResourceStringArray(String key,String delimiter){
    String[] retVal=null;
    
    // The cache key joins key and delimiter with a space, so key "A" with delimiter ";" becomes "A
    // ;". The same key split on a different delimiter gets its own entry.
    retVal=(String[])allFormatsMap.get(StringStaticWrapper.Concat(key, " ", delimiter));
    
    if(retVal!=null)
      return getCopy(retVal);
    
    retVal=super.GetResourceStringArray(key, delimiter);
    
    // A null result is not cached, so each lookup of a missing key goes back to the base manager.
    if(retVal==null) return null;
    
    // Two threads that miss at the same moment can both load and put the same key; the later put
    // replaces the earlier array.
    allFormatsMap.put(StringStaticWrapper.Concat(key, " ", delimiter), retVal);
       
    return getCopy(retVal);
    
  }

  /**
   * Copies element references into a new array of the same length, so an empty input gives an
   * empty array. Changing the result never alters the cached array.
   */
  private final String[] getCopy(String arr[]){
	  String copy[] = new String[arr.length];
	  for(int i=0;i<arr.length;i++)
		  copy[i] = arr[i];
	  return copy;
  }
  
  /**
   * Writes the default fields before signalling the end of serialization. Any Throwable, including
   * ClassNotFoundException from Class.forName, is rethrown unchanged rather than wrapped.
   */
  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject() ;
      FormatterServices.EndSerializationEvent(this,stream,(typeClass == null ? (typeClass = Class.forName("system.Globalization.DateTimeFormatInfoResorces")) : typeClass));
    } catch (Throwable e) {throw rethrow(e);}
  }
  
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    
    public void createTypeData()
    {
      addTypeData("System.Globalization.DateTimeFormatInfoResorces", "mscorlib", 1048832, null, null, null);
      addBaseType("System.AbstractResourceManager");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6273, 0, null, null, new system.Reflection.ParameterInfo[] {null }, null);
    }
    
    public void createFieldData()
    {
      addFieldData("RESOURCE", "RESOURCE", "System.Globalization.DateTimeFormatInfoResorces", 54, null);
      addFieldData("allFormatsMap", "allFormatsMap", "clr.runtime.datastructures.ConcurrentReaderHashMap", 17, null);
    }
    
    protected String[] GetPrivateMethodsNames()
    {
      return new String[] { "getCopy" };
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "GetResourceStringArray" };
    }
    
    protected MethodData[] createMethodData(String s)
    {
      // Names are matched in lower case here, so a caller must pass "getcopy", not "getCopy". An
      // unknown name returns null.
      if (s.equals("getcopy")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        // The unnamed first ParameterInfo has the return type String[]; the named parameters
        // follow at position 1, and at 2 for the other method.
        datas[0] = TypeInfo.CreateMethodData("getCopy", "getCopy", 129, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, types), createParameterInfo("arr", "System.String[]", 1, 0, types) }, types, 0, 0, 1);
        return datas;
      }
      if (s.equals("getresourcestringarray")) {
        MethodData[] datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("GetResourceStringArray", "GetResourceStringArray", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, types), createParameterInfo("key", "System.String", 1, 0, types), createParameterInfo("delimiter", "System.String", 2, 0, types) }, types, 0, 0, 0);
        return datas;
      }
      return null;
    }
  }
  /**
   * The unchecked cast to T lets a checked exception escape without being declared. The
   * RuntimeException return type exists only so callers can write "throw rethrow(e)" and still
   * satisfy the compiler's flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
	    throw (T) exception;
	}
  public DateTimeFormatInfoResorces(ITypeable stackFrame)
  {
    super(stackFrame);
  }
}
