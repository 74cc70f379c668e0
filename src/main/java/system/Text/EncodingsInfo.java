/*
 * Holds two static lookup tables that are built once, when the class initializes. One maps a boxed
 * code-page number to a CodePageProperties record of names and flags. The other maps a lowercase
 * encoding name or alias to a boxed code-page number. A caller resolves a name with
 * getCodePageByName, or reaches the record with getCodePageProperties, which lowercases the name,
 * finds the number in the alias table and then finds the record in the code-page table. Only the
 * two private Init methods, run from static blocks, write the tables; every lookup only reads
 * them. The nested __Attrib classes describe both types, with their constructors, fields and
 * methods, to the TypeInfo machinery in CLR terms.
 */
package system.Text;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.MethodData;

import system.Collections.Hashtable;
import system.GenericParameterType;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Declares no instance fields, and every lookup it offers is static, so an instance carries no
 * state of its own. It implements Serializable, so Java serialization calls the private
 * writeObject hook below whenever an instance is written. Because the two tables are static, they
 * never travel with a serialized instance. Each JVM instead rebuilds them during class
 * initialization.
 */
public class EncodingsInfo extends system.Object implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, java.io.Serializable
{

/**
 * Holds one record per code page, stored in codePagesInfo under its CodePage number. hashCode and
 * equals pass only CodePage to their helpers, so names and flags never affect either result. Every
 * field is public and non-final. The lookups hand out the very instances stored in the table, so a
 * field changed on a returned record is seen by every later lookup.
 */
public static class CodePageProperties extends system.Object implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
  /**
   * Loads this class by name on the first call and caches it in cachedClass, then returns the
   * shared __Attrib descriptor only when the runtime class is exactly CodePageProperties. An
   * instance of a subclass gets null. Class.forName can throw ClassNotFoundException, which is why
   * the method declares that exception.
   */
  public Type _GetType() throws java.lang.ClassNotFoundException { return ((CodePageProperties.cachedClass  == null  ? CodePageProperties.cachedClass  = Class.forName("system.Text.EncodingsInfo$CodePageProperties") : CodePageProperties.cachedClass ) != this.getClass()) ? null : __Attrib._INSTANCE; } 
/**
 * Starts null and is filled lazily by _GetType or writeObject, whichever runs first. Both compute
 * the same Class object, so it does not matter which call sets it.
 */
private static Class cachedClass;
/**
 * The number this record is stored under in codePagesInfo, and the only field that hashCode and
 * equals use. The initializer always passes the same number here as it uses for the boxed key; for
 * example, the Windows-1252 record is both keyed and numbered 1252.
 */
public int CodePage;
/**
 * A second code page that the record points to. It may equal CodePage, as 1252 does, or differ
 * from it: 37 points to 1252, and 65001 points to 1200. Nothing in this class reads it; it is only
 * stored and exposed.
 */
public int WindowsCodePage;
public String EncodingName;
public String WebName;
/**
 * Usually equal to WebName, but not always. Code page 932 has WebName shift_jis but HeaderName
 * iso-2022-jp, and 50225 has HeaderName euc-kr while its WebName is iso-2022-kr.
 */
public String HeaderName;
/**
 * For the Windows code pages this often differs from WebName. 1250 uses iso-8859-2, 1251 uses
 * koi8-r, 1252 uses iso-8859-1, 1253 uses iso-8859-7 and 1254 uses iso-8859-9, while 1255 to 1258
 * keep their windows- names.
 */
public String BodyName;
/**
 * The four flags are copied as given by the constructor and are never derived from the names. For
 * example, 20127 has false, false, true, true, while 1252 has all four true.
 */
public boolean IsBrowserDisplay;
public boolean IsBrowserSave;
public boolean IsMailNewsDisplay;
public boolean IsMailNewsSave;
/**
 * The ten-argument constructor fills this from webName, and the eleven-argument one then
 * overwrites it, so it is null only when webName is null and no explicit value is passed. For
 * example, 720 is built without it and ends up with DOS-720. Code page 1200 passes UTF-16LE,
 * although its WebName is utf-16.
 */
public String javaEncodingName;
/**
 * Every field is first reset to its default and then assigned from the matching argument in
 * parameter order. The net result is just the argument values, plus javaEncodingName copied from
 * webName.
 */
public CodePageProperties( int codePage,  int windowsCodePage,  String encodingName,  String webName,  String headerName,  String bodyName,  boolean isBrowserDisplay,  boolean isBrowserSave,  boolean isMailNewsDisplay,  boolean isMailNewsSave)
{
    super();
	this.CodePage = 0;
	this.WindowsCodePage = 0;
	this.EncodingName = null;
	this.WebName = null;
	this.HeaderName = null;
	this.BodyName = null;
	this.IsBrowserDisplay = false;
	this.IsBrowserSave = false;
	this.IsMailNewsDisplay = false;
	this.IsMailNewsSave = false;
	this.javaEncodingName = null;
  this.CodePage = codePage;
  this.WindowsCodePage = windowsCodePage;
  this.EncodingName = encodingName;
  this.WebName = webName;
  this.HeaderName = headerName;
  this.BodyName = bodyName;
  this.IsBrowserDisplay = isBrowserDisplay;
  this.IsBrowserSave = isBrowserSave;
  this.IsMailNewsDisplay = isMailNewsDisplay;
  this.IsMailNewsSave = isMailNewsSave;
  // Copying webName gives records built without a separate name a usable value here. The
  // eleven-argument overload replaces it once this constructor returns.
  this.javaEncodingName = webName;
}
/**
 * Java requires the this() call to come first, so the explicit javaEncoding can only be assigned
 * after the delegated constructor has set the field to webName. For example, for 28591 the field
 * goes from iso-8859-1 to ISO-8859-1.
 */
public CodePageProperties( int codePage,  int windowsCodePage,  String encodingName,  String webName,  String headerName,  String bodyName,  boolean isBrowserDisplay,  boolean isBrowserSave,  boolean isMailNewsDisplay,  boolean isMailNewsSave,  String javaEncoding)
{
  this(codePage, windowsCodePage, encodingName, webName, headerName, bodyName, isBrowserDisplay, isBrowserSave, isMailNewsDisplay, isMailNewsSave);
  this.javaEncodingName = javaEncoding;
}
public int hashCode()
{
    // Derived from CodePage alone through the ClrInt32 helper, matching equals, which also looks
    // only at CodePage. Keeping the two methods on the same field is what lets records serve as
    // keys in hashed collections.
    return system.ClrInt32.Static$$$hashCode(this.CodePage);
}
public boolean equals(@clr.Expression Object obj)
{
    // Any argument that is not a CodePageProperties, null included, leaves cp null and the method
    // returns false. Subclass instances pass the instanceof test. When both are records, the
    // result is whatever Compare.cmp returns for the two CodePage values, so names and flags are
    // ignored.
    @clr.Local CodePageProperties cp = ((Object)obj) instanceof CodePageProperties ? (CodePageProperties)((Object)obj) : null;
    if (cp != null) return Compare.cmp(this.CodePage, cp.CodePage);
    else return false;
}

    /**
     * The Java serialization hook. It writes the declared fields with defaultWriteObject, then
     * reports the end of serialization to FormatterServices, passing this object, the stream and
     * the resolved Class. Class.forName can throw a checked ClassNotFoundException and
     * defaultWriteObject an IOException. Catching Throwable and handing it to rethrow lets either
     * escape, although this hook declares no throws clause.
     */
    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
FormatterServices.EndSerializationEvent(this, s, EncodingsInfo.CodePageProperties.cachedClass  == null  ? EncodingsInfo.CodePageProperties.cachedClass  = Class.forName("system.Text.EncodingsInfo$CodePageProperties") : EncodingsInfo.CodePageProperties.cachedClass );
        } catch (Throwable t) {
            // rethrow never returns normally. Writing its call as a throw statement makes the
            // language treat this branch as ending, so nothing has to follow it.
            throw rethrow(t);
        }
    }
/**
 * Passes ign straight to the superclass and sets none of this class's fields, so they keep their
 * Java defaults: CodePage 0, names null, flags false. This constructor is not among those that
 * __Attrib describes.
 */
public CodePageProperties(clr.compiler.ITypeable ign) {super(ign);}

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. Because T is inferred as an unchecked type at the call site, callers need not
        // declare anything. The RuntimeException return type exists only so that callers can write
        // throw rethrow(t).
        throw (T) thrown;
    }
    /**
     * Java serialization checks this value when reading a stream, so changing it makes records
     * written earlier fail to deserialize. EncodingsInfo carries the same value.
     */
    public static final long serialVersionUID = ((long)13303790L);
     public static final long versionSignature = ((long)1355918497L);

/**
 * Describes CodePageProperties as a CLR type: its name, its base type, its two public
 * constructors, its eleven fields, and the Equals and GetHashCode methods, each mapped to the Java
 * member that implements it. A single shared instance sits in _INSTANCE, which _GetType returns.
 */
public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable 
{
  public void createTypeData()
{ 
  // Registers the CLR name System.Text.EncodingsInfo+CodePageProperties, where the plus sign
  // separates the nested type from its declaring type. The declaring type,
  // System.Text.EncodingsInfo, is also passed on its own. The outer __Attrib lists the same nested
  // name, so renaming either type means changing both strings.
  addTypeData("System.Text.EncodingsInfo+CodePageProperties", "mscorlib", 1048581, null, "System.Text.EncodingsInfo", null);
  // Names System.Object as the CLR base type, in line with the Java superclass system.Object.
  addBaseType("System.Object");
}  
 public void createConstructorData()
{
  GenericParameterType[] pta = null;
  // Describes the ten-parameter constructor. Slot 0 of the ParameterInfo array is null, and the
  // ten parameters follow at positions 1 to 10 in the same order as in the Java constructor. Any
  // change to that constructor's parameter list has to be mirrored here.
  addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {null, createParameterInfo("codePage", "System.Int32", 1, 0, pta), createParameterInfo("windowsCodePage", "System.Int32", 2, 0, pta), createParameterInfo("encodingName", "System.String", 3, 0, pta), createParameterInfo("webName", "System.String", 4, 0, pta), createParameterInfo("headerName", "System.String", 5, 0, pta), createParameterInfo("bodyName", "System.String", 6, 0, pta), createParameterInfo("isBrowserDisplay", "System.Boolean", 7, 0, pta), createParameterInfo("isBrowserSave", "System.Boolean", 8, 0, pta), createParameterInfo("isMailNewsDisplay", "System.Boolean", 9, 0, pta), createParameterInfo("isMailNewsSave", "System.Boolean", 10, 0, pta)}, null);
  pta = null;
  // Describes the eleven-parameter overload in the same way, adding javaEncoding at position 11.
  // Both entries share the name .ctor, so only their parameter lists tell them apart.
  addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {null, createParameterInfo("codePage", "System.Int32", 1, 0, pta), createParameterInfo("windowsCodePage", "System.Int32", 2, 0, pta), createParameterInfo("encodingName", "System.String", 3, 0, pta), createParameterInfo("webName", "System.String", 4, 0, pta), createParameterInfo("headerName", "System.String", 5, 0, pta), createParameterInfo("bodyName", "System.String", 6, 0, pta), createParameterInfo("isBrowserDisplay", "System.Boolean", 7, 0, pta), createParameterInfo("isBrowserSave", "System.Boolean", 8, 0, pta), createParameterInfo("isMailNewsDisplay", "System.Boolean", 9, 0, pta), createParameterInfo("isMailNewsSave", "System.Boolean", 10, 0, pta), createParameterInfo("javaEncoding", "System.String", 11, 0, pta)}, null);
}   
 public void createFieldData()
{
  // Lists each public field under identical CLR and Java names with its CLR type, in declaration
  // order. A field that is added to the class or renamed needs a matching entry here.
  addFieldData("CodePage", "CodePage", "System.Int32", 3, null);
  addFieldData("WindowsCodePage", "WindowsCodePage", "System.Int32", 3, null);
  addFieldData("EncodingName", "EncodingName", "System.String", 3, null);
  addFieldData("WebName", "WebName", "System.String", 3, null);
  addFieldData("HeaderName", "HeaderName", "System.String", 3, null);
  addFieldData("BodyName", "BodyName", "System.String", 3, null);
  addFieldData("IsBrowserDisplay", "IsBrowserDisplay", "System.Boolean", 3, null);
  addFieldData("IsBrowserSave", "IsBrowserSave", "System.Boolean", 3, null);
  addFieldData("IsMailNewsDisplay", "IsMailNewsDisplay", "System.Boolean", 3, null);
  addFieldData("IsMailNewsSave", "IsMailNewsSave", "System.Boolean", 3, null);
  addFieldData("javaEncodingName", "javaEncodingName", "System.String", 3, null);
} 
  protected java.lang.String[] GetNonPrivateMethodsNames()
{
  // These names use CLR casing, whereas createMethodData matches only the lowercase forms equals
  // and gethashcode.
  return new java.lang.String[] {"GetHashCode", "Equals"};
}
  protected MethodData[] createMethodData(java.lang.String methodname)
{
// Dispatches on the lowercase method name. Java's String.equals is case-sensitive, so Equals or
// GetHashCode written in CLR casing falls through to the final null.
if ( methodname.equals("equals"))
   {
     GenericParameterType[] pta = null;
     // Maps the CLR method Equals to the Java method equals. Slot 0 of the parameter array
     // describes the System.Boolean return value and has a null name; slot 1 describes the obj
     // parameter.
     return new MethodData[] {clr.compiler.TypeInfo.CreateMethodData("Equals", "equals", 198, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, pta), createParameterInfo("obj", "System.Object", 1, 0, pta)}, pta, 0, 0, 1)};
   }
if ( methodname.equals("gethashcode"))
   {
     GenericParameterType[] pta = null;
     // Maps GetHashCode to the Java method hashCode. The array holds only the System.Int32 return
     // slot, because the method takes no parameters.
     return new MethodData[] {clr.compiler.TypeInfo.CreateMethodData("GetHashCode", "hashCode", 198, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, pta)}, pta, 0, 0, 0)};
   }
// Any other name, including a field name or .ctor, yields null rather than an empty array.
return null;
}
 
/**
 * Created once during class initialization and shared by every call to _GetType.
 */
public static final __Attrib _INSTANCE = new __Attrib();
}
}
/**
 * Uses the same lazy Class lookup as in CodePageProperties, but against system.Text.EncodingsInfo
 * and with this class's own cachedClass. An instance of a subclass gets null instead of the
 * descriptor.
 */
public Type _GetType() throws java.lang.ClassNotFoundException { return ((EncodingsInfo.cachedClass  == null  ? EncodingsInfo.cachedClass  = Class.forName("system.Text.EncodingsInfo") : EncodingsInfo.cachedClass ) != this.getClass()) ? null : __Attrib._INSTANCE; } 
/**
 * Shared by _GetType and writeObject. It is null until one of them first resolves the class by
 * name.
 */
private static Class cachedClass;
/**
 * Creates an instance with no state of its own. Every lookup here is static, so no instance is
 * needed to call them.
 */
public EncodingsInfo()
{
    super();
	
}
/**
 * Resolves a name in two steps. It lowercases the name and finds the code-page number in
 * encodingNameToCode, then hands that number to the int overload to get the record. For example,
 * UTF-8 becomes utf-8, maps to 65001, and returns the record whose javaEncodingName is UTF-8. It
 * returns null for a null name, for an unknown name, and for a name whose number has no record,
 * such as utf-32, which maps to 12000.
 */
public static CodePageProperties getCodePageProperties( String cpName)
{
  @clr.Local Object cpObj = null;
  // A null name is answered with null before ToLower is ever reached.
  if (cpName == null) {
    return null;
  }

  // Every key in the alias table is lowercase, so lowering the input makes the lookup ignore case.
  // For example, unicodeFFFE, the WebName of 1201, becomes unicodefffe and is found. Nothing is
  // trimmed, so a name with leading or trailing spaces misses.
  cpObj = (Object)EncodingsInfo.encodingNameToCode.get_Item(StringStaticWrapper.ToLower(cpName));
  // A name that is not in the table comes back as null here, and the method returns null.
  if (cpObj == null) {
    return null;
  }

  // The cast relies on every value in the alias table having been stored through Boxer.Box with an
  // int. getValue recovers that number and passes it to the int overload.
  return EncodingsInfo.getCodePageProperties(((IClrInt)cpObj).getValue());
}

    /**
     * Boxes cp the same way the initializer boxed its keys, so the lookup finds the record added
     * for that number. A number with no record gives null: 0, negative values, and the -1 that
     * getCodePageByName returns for unknown names. The result is the stored instance, not a copy.
     */
    public static CodePageProperties getCodePageProperties( int cp)
    {
      @clr.Local Object o = (Object)EncodingsInfo.codePagesInfo.get_Item(Boxer.Box(cp));

      // The instanceof test turns both a missing entry and any stored value that is not a record
      // into null, so the cast that follows cannot fail.
      return !(o instanceof CodePageProperties) ? null : (CodePageProperties)o;
    }

    /**
     * Performs the same lowercase lookup as the string overload of getCodePageProperties, but
     * stops at the number. It can return numbers that have no record in codePagesInfo. For
     * example, _autodetect gives 50932, cp290 gives 20290 and x-iscii-de gives 57002, yet
     * getCodePageProperties returns null for each of those names.
     */
    public static int getCodePageByName(String cpName)
    {
      @clr.Local Object cpObj = null;
      if (cpName == null) {
        // -1 marks both a null name and an unknown one. It is not a key of codePagesInfo, so
        // passing it on to getCodePageProperties yields null.
        return -1;
      }

      cpObj = (Object)EncodingsInfo.encodingNameToCode.get_Item(StringStaticWrapper.ToLower(cpName));
      if (cpObj == null) {
        return -1;
      }

      // Uses the same IClrInt cast as the string overload of getCodePageProperties. For example,
      // Shift_JIS lowers to shift_jis and returns 932.
      return ((IClrInt)cpObj).getValue();
    }
/**
 * Maps a boxed code-page number to its CodePageProperties record. Static initializers run in
 * source order, so this explicit null runs before the static block that calls InitCodePagesInfo.
 * Moving the declaration below that block would reset the filled table to null.
 */
private static Hashtable codePagesInfo = null;
/**
 * Builds a fresh table and adds one record per code page, each keyed by the same number it passes
 * as the record's first argument. It runs once, from the static block that follows it, before any
 * lookup can run. Records built with ten arguments take their WebName as javaEncodingName.
 */
private static void InitCodePagesInfo()
{
  // The argument 170 is larger than the 136 records added below.
  EncodingsInfo.codePagesInfo = new Hashtable(170);
  // Each row passes, in order: the code page, WindowsCodePage, EncodingName, WebName, HeaderName,
  // BodyName, the four flags, and optionally javaEncodingName. This row pairs 37 with
  // WindowsCodePage 1252 and javaEncodingName Cp037.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(37), new EncodingsInfo.CodePageProperties(37, 1252, "IBM EBCDIC (US-Canada)", "IBM037", "IBM037", "IBM037", false, false, false, false, "Cp037"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(437), new EncodingsInfo.CodePageProperties(437, 1252, "OEM United States", "IBM437", "IBM437", "IBM437", false, false, false, false, "Cp437"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(500), new EncodingsInfo.CodePageProperties(500, 1252, "IBM EBCDIC (International)", "IBM500", "IBM500", "IBM500", false, false, false, false, "Cp500"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(708), new EncodingsInfo.CodePageProperties(708, 1256, "Arabic (ASMO 708)", "ASMO-708", "ASMO-708", "ASMO-708", true, true, false, false, "ISO-8859-6"));
  // Built with ten arguments, so javaEncodingName becomes the WebName, DOS-720.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(720), new EncodingsInfo.CodePageProperties(720, 1256, "Arabic (DOS)", "DOS-720", "DOS-720", "DOS-720", true, true, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(737), new EncodingsInfo.CodePageProperties(737, 1253, "Greek (DOS)", "ibm737", "ibm737", "ibm737", false, false, false, false, "Cp737"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(775), new EncodingsInfo.CodePageProperties(775, 1257, "Baltic (DOS)", "ibm775", "ibm775", "ibm775", false, false, false, false, "Cp775"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(850), new EncodingsInfo.CodePageProperties(850, 1252, "Western European (DOS)", "ibm850", "ibm850", "ibm850", false, false, false, false, "Cp850"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(852), new EncodingsInfo.CodePageProperties(852, 1250, "Central European (DOS)", "ibm852", "ibm852", "ibm852", true, true, false, false, "Cp852"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(855), new EncodingsInfo.CodePageProperties(855, 1252, "OEM Cyrillic", "IBM855", "IBM855", "IBM855", false, false, false, false, "Cp855"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(857), new EncodingsInfo.CodePageProperties(857, 1254, "Turkish (DOS)", "ibm857", "ibm857", "ibm857", false, false, false, false, "Cp857"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(858), new EncodingsInfo.CodePageProperties(858, 1252, "OEM Multilingual Latin I", "IBM00858", "IBM00858", "IBM00858", false, false, false, false, "Cp858"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(860), new EncodingsInfo.CodePageProperties(860, 1252, "Portuguese (DOS)", "IBM860", "IBM860", "IBM860", false, false, false, false, "Cp860"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(861), new EncodingsInfo.CodePageProperties(861, 1252, "Icelandic (DOS)", "ibm861", "ibm861", "ibm861", false, false, false, false, "Cp861"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(862), new EncodingsInfo.CodePageProperties(862, 1255, "Hebrew (DOS)", "DOS-862", "DOS-862", "DOS-862", true, true, false, false, "Cp862"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(863), new EncodingsInfo.CodePageProperties(863, 1252, "French Canadian (DOS)", "IBM863", "IBM863", "IBM863", false, false, false, false, "Cp863"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(864), new EncodingsInfo.CodePageProperties(864, 1256, "Arabic (864)", "IBM864", "IBM864", "IBM864", false, false, false, false, "Cp864"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(865), new EncodingsInfo.CodePageProperties(865, 1252, "Nordic (DOS)", "IBM865", "IBM865", "IBM865", false, false, false, false, "Cp865"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(866), new EncodingsInfo.CodePageProperties(866, 1251, "Cyrillic (DOS)", "cp866", "cp866", "cp866", true, true, false, false, "Cp866"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(869), new EncodingsInfo.CodePageProperties(869, 1253, "Greek, Modern (DOS)", "ibm869", "ibm869", "ibm869", false, false, false, false, "Cp869"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(870), new EncodingsInfo.CodePageProperties(870, 1250, "IBM EBCDIC (Multilingual Latin-2)", "IBM870", "IBM870", "IBM870", false, false, false, false, "Cp870"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(874), new EncodingsInfo.CodePageProperties(874, 874, "Thai (Windows)", "windows-874", "windows-874", "windows-874", true, true, true, true, "TIS-620"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(875), new EncodingsInfo.CodePageProperties(875, 1253, "IBM EBCDIC (Greek Modern)", "cp875", "cp875", "cp875", false, false, false, false, "Cp875"));
  // WebName shift_jis differs from HeaderName and BodyName, which are iso-2022-jp. By name,
  // shift_jis resolves back to 932, but iso-2022-jp resolves to 50220.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(932), new EncodingsInfo.CodePageProperties(932, 932, "Japanese (Shift-JIS)", "shift_jis", "iso-2022-jp", "iso-2022-jp", true, true, true, true, "Shift_JIS"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(936), new EncodingsInfo.CodePageProperties(936, 936, "Chinese Simplified (GB2312)", "gb2312", "gb2312", "gb2312", true, true, true, true, "GBK"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(949), new EncodingsInfo.CodePageProperties(949, 949, "Korean", "ks_c_5601-1987", "ks_c_5601-1987", "ks_c_5601-1987", true, true, true, true, "EUC-KR"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(950), new EncodingsInfo.CodePageProperties(950, 950, "Chinese Traditional (Big5)", "big5", "big5", "big5", true, true, true, true, "Big5"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1026), new EncodingsInfo.CodePageProperties(1026, 1254, "IBM EBCDIC (Turkish Latin-5)", "IBM1026", "IBM1026", "IBM1026", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1047), new EncodingsInfo.CodePageProperties(1047, 1252, "IBM Latin-1", "IBM01047", "IBM01047", "IBM01047", false, false, false, false, "Cp1047"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1140), new EncodingsInfo.CodePageProperties(1140, 1252, "IBM EBCDIC (US-Canada-Euro)", "IBM01140", "IBM01140", "IBM01140", false, false, false, false, "Cp1140"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1141), new EncodingsInfo.CodePageProperties(1141, 1252, "IBM EBCDIC (Germany-Euro)", "IBM01141", "IBM01141", "IBM01141", false, false, false, false, "Cp1141"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1142), new EncodingsInfo.CodePageProperties(1142, 1252, "IBM EBCDIC (Denmark-Norway-Euro)", "IBM01142", "IBM01142", "IBM01142", false, false, false, false, "Cp1142"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1143), new EncodingsInfo.CodePageProperties(1143, 1252, "IBM EBCDIC (Finland-Sweden-Euro)", "IBM01143", "IBM01143", "IBM01143", false, false, false, false, "Cp1143"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1144), new EncodingsInfo.CodePageProperties(1144, 1252, "IBM EBCDIC (Italy-Euro)", "IBM01144", "IBM01144", "IBM01144", false, false, false, false, "Cp1144"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1145), new EncodingsInfo.CodePageProperties(1145, 1252, "IBM EBCDIC (Spain-Euro)", "IBM01145", "IBM01145", "IBM01145", false, false, false, false, "Cp1145"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1146), new EncodingsInfo.CodePageProperties(1146, 1252, "IBM EBCDIC (UK-Euro)", "IBM01146", "IBM01146", "IBM01146", false, false, false, false, "Cp1146"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1147), new EncodingsInfo.CodePageProperties(1147, 1252, "IBM EBCDIC (France-Euro)", "IBM01147", "IBM01147", "IBM01147", false, false, false, false, "Cp1147"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1148), new EncodingsInfo.CodePageProperties(1148, 1252, "IBM EBCDIC (International-Euro)", "IBM01148", "IBM01148", "IBM01148", false, false, false, false, "Cp1148"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1149), new EncodingsInfo.CodePageProperties(1149, 1252, "IBM EBCDIC (Icelandic-Euro)", "IBM01149", "IBM01149", "IBM01149", false, false, false, false, "Cp1149"));
  // The alias table maps WebName utf-16 to 1200, and so do utf-16le, ucs-2 and unicode.
  // javaEncodingName here is UTF-16LE rather than the WebName.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1200), new EncodingsInfo.CodePageProperties(1200, 1200, "Unicode", "utf-16", "utf-16", "utf-16", false, true, false, false, "UTF-16LE"));
  // WebName unicodeFFFE is mixed case. It resolves back to 1201 only because name lookups
  // lowercase their input to unicodefffe.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1201), new EncodingsInfo.CodePageProperties(1201, 1200, "Unicode (Big-Endian)", "unicodeFFFE", "unicodeFFFE", "unicodeFFFE", false, false, false, false, "UTF-16BE"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1250), new EncodingsInfo.CodePageProperties(1250, 1250, "Central European (Windows)", "windows-1250", "windows-1250", "iso-8859-2", true, true, true, true, "cp1250"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1251), new EncodingsInfo.CodePageProperties(1251, 1251, "Cyrillic (Windows)", "windows-1251", "windows-1251", "koi8-r", true, true, true, true, "cp1251"));
  // Unlike its neighbours, WebName Windows-1252 is capitalised, yet the lowercase key windows-1252
  // still finds it after the input is lowered. BodyName iso-8859-1 resolves by name to 28591, not
  // to this record.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1252), new EncodingsInfo.CodePageProperties(1252, 1252, "Western European (Windows)", "Windows-1252", "Windows-1252", "iso-8859-1", true, true, true, true, "cp1252"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1253), new EncodingsInfo.CodePageProperties(1253, 1253, "Greek (Windows)", "windows-1253", "windows-1253", "iso-8859-7", true, true, true, true, "cp1253"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1254), new EncodingsInfo.CodePageProperties(1254, 1254, "Turkish (Windows)", "windows-1254", "windows-1254", "iso-8859-9", true, true, true, true, "cp1254"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1255), new EncodingsInfo.CodePageProperties(1255, 1255, "Hebrew (Windows)", "windows-1255", "windows-1255", "windows-1255", true, true, true, true, "cp1255"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1256), new EncodingsInfo.CodePageProperties(1256, 1256, "Arabic (Windows)", "windows-1256", "windows-1256", "windows-1256", true, true, true, true, "cp1256"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1257), new EncodingsInfo.CodePageProperties(1257, 1257, "Baltic (Windows)", "windows-1257", "windows-1257", "windows-1257", true, true, true, true, "cp1257"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1258), new EncodingsInfo.CodePageProperties(1258, 1258, "Vietnamese (Windows)", "windows-1258", "windows-1258", "windows-1258", true, true, true, true, "cp1258"));
  // No javaEncodingName argument is given, so the field holds Johab. By name, johab maps back to
  // 1361.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(1361), new EncodingsInfo.CodePageProperties(1361, 949, "Korean (Johab)", "Johab", "Johab", "Johab", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10000), new EncodingsInfo.CodePageProperties(10000, 1252, "Western European (Mac)", "macintosh", "macintosh", "macintosh", false, false, false, false, "MacRoman"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10001), new EncodingsInfo.CodePageProperties(10001, 932, "Japanese (Mac)", "x-mac-japanese", "x-mac-japanese", "x-mac-japanese", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10002), new EncodingsInfo.CodePageProperties(10002, 950, "Chinese Traditional (Mac)", "x-mac-chinesetrad", "x-mac-chinesetrad", "x-mac-chinesetrad", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10003), new EncodingsInfo.CodePageProperties(10003, 949, "Korean (Mac)", "x-mac-korean", "x-mac-korean", "x-mac-korean", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10004), new EncodingsInfo.CodePageProperties(10004, 1256, "Arabic (Mac)", "x-mac-arabic", "x-mac-arabic", "x-mac-arabic", false, false, false, false, "MacArabic"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10005), new EncodingsInfo.CodePageProperties(10005, 1255, "Hebrew (Mac)", "x-mac-hebrew", "x-mac-hebrew", "x-mac-hebrew", false, false, false, false, "MacHebrew"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10006), new EncodingsInfo.CodePageProperties(10006, 1253, "Greek (Mac)", "x-mac-greek", "x-mac-greek", "x-mac-greek", false, false, false, false, "MacGreek"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10007), new EncodingsInfo.CodePageProperties(10007, 1251, "Cyrillic (Mac)", "x-mac-cyrillic", "x-mac-cyrillic", "x-mac-cyrillic", false, false, false, false, "MacCyrillic"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10008), new EncodingsInfo.CodePageProperties(10008, 936, "Chinese Simplified (Mac)", "x-mac-chinesesimp", "x-mac-chinesesimp", "x-mac-chinesesimp", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10010), new EncodingsInfo.CodePageProperties(10010, 1250, "Romanian (Mac)", "x-mac-romanian", "x-mac-romanian", "x-mac-romanian", false, false, false, false, "MacRomania"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10017), new EncodingsInfo.CodePageProperties(10017, 1251, "Ukrainian (Mac)", "x-mac-ukrainian", "x-mac-ukrainian", "x-mac-ukrainian", false, false, false, false, "MacUkraine"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10021), new EncodingsInfo.CodePageProperties(10021, 874, "Thai (Mac)", "x-mac-thai", "x-mac-thai", "x-mac-thai", false, false, false, false, "MacThai"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10029), new EncodingsInfo.CodePageProperties(10029, 1250, "Central European (Mac)", "x-mac-ce", "x-mac-ce", "x-mac-ce", false, false, false, false, "MacCentralEurope"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10079), new EncodingsInfo.CodePageProperties(10079, 1252, "Icelandic (Mac)", "x-mac-icelandic", "x-mac-icelandic", "x-mac-icelandic", false, false, false, false, "MacIceland"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10081), new EncodingsInfo.CodePageProperties(10081, 1254, "Turkish (Mac)", "x-mac-turkish", "x-mac-turkish", "x-mac-turkish", false, false, false, false, "MacTurkish"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(10082), new EncodingsInfo.CodePageProperties(10082, 1250, "Croatian (Mac)", "x-mac-croatian", "x-mac-croatian", "x-mac-croatian", false, false, false, false, "MacCroatian"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20000), new EncodingsInfo.CodePageProperties(20000, 950, "Chinese Traditional (CNS)", "x-Chinese-CNS", "x-Chinese-CNS", "x-Chinese-CNS", false, false, false, false, "x-windows-950"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20001), new EncodingsInfo.CodePageProperties(20001, 950, "TCA Taiwan", "x-cp20001", "x-cp20001", "x-cp20001", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20002), new EncodingsInfo.CodePageProperties(20002, 950, "Chinese Traditional (Eten)", "x-Chinese-Eten", "x-Chinese-Eten", "x-Chinese-Eten", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20003), new EncodingsInfo.CodePageProperties(20003, 950, "IBM5550 Taiwan", "x-cp20003", "x-cp20003", "x-cp20003", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20004), new EncodingsInfo.CodePageProperties(20004, 950, "TeleText Taiwan", "x-cp20004", "x-cp20004", "x-cp20004", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20005), new EncodingsInfo.CodePageProperties(20005, 950, "Wang Taiwan", "x-cp20005", "x-cp20005", "x-cp20005", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20105), new EncodingsInfo.CodePageProperties(20105, 1252, "Western European (IA5)", "x-IA5", "x-IA5", "x-IA5", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20106), new EncodingsInfo.CodePageProperties(20106, 1252, "German (IA5)", "x-IA5-German", "x-IA5-German", "x-IA5-German", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20107), new EncodingsInfo.CodePageProperties(20107, 1252, "Swedish (IA5)", "x-IA5-Swedish", "x-IA5-Swedish", "x-IA5-Swedish", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20108), new EncodingsInfo.CodePageProperties(20108, 1252, "Norwegian (IA5)", "x-IA5-Norwegian", "x-IA5-Norwegian", "x-IA5-Norwegian", false, false, false, false));
  // us-ascii and many aliases, such as ascii, cp367 and iso646-us, all map to 20127.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20127), new EncodingsInfo.CodePageProperties(20127, 1252, "US-ASCII", "us-ascii", "us-ascii", "us-ascii", false, false, true, true, "US-ASCII"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20261), new EncodingsInfo.CodePageProperties(20261, 1252, "T.61", "x-cp20261", "x-cp20261", "x-cp20261", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20269), new EncodingsInfo.CodePageProperties(20269, 1252, "ISO-6937", "x-cp20269", "x-cp20269", "x-cp20269", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20273), new EncodingsInfo.CodePageProperties(20273, 1252, "IBM EBCDIC (Germany)", "IBM273", "IBM273", "IBM273", false, false, false, false, "Cp273"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20277), new EncodingsInfo.CodePageProperties(20277, 1252, "IBM EBCDIC (Denmark-Norway)", "IBM277", "IBM277", "IBM277", false, false, false, false, "Cp277"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20278), new EncodingsInfo.CodePageProperties(20278, 1252, "IBM EBCDIC (Finland-Sweden)", "IBM278", "IBM278", "IBM278", false, false, false, false, "Cp278"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20280), new EncodingsInfo.CodePageProperties(20280, 1252, "IBM EBCDIC (Italy)", "IBM280", "IBM280", "IBM280", false, false, false, false, "Cp280"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20284), new EncodingsInfo.CodePageProperties(20284, 1252, "IBM EBCDIC (Spain)", "IBM284", "IBM284", "IBM284", false, false, false, false, "Cp284"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20285), new EncodingsInfo.CodePageProperties(20285, 1252, "IBM EBCDIC (UK)", "IBM285", "IBM285", "IBM285", false, false, false, false, "Cp285"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20297), new EncodingsInfo.CodePageProperties(20297, 1252, "IBM EBCDIC (France)", "IBM297", "IBM297", "IBM297", false, false, false, false, "Cp297"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20420), new EncodingsInfo.CodePageProperties(20420, 1256, "IBM EBCDIC (Arabic)", "IBM420", "IBM420", "IBM420", false, false, false, false, "Cp420"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20423), new EncodingsInfo.CodePageProperties(20423, 1253, "IBM EBCDIC (Greek)", "IBM423", "IBM423", "IBM423", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20424), new EncodingsInfo.CodePageProperties(20424, 1255, "IBM EBCDIC (Hebrew)", "IBM424", "IBM424", "IBM424", false, false, false, false, "Cp424"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20833), new EncodingsInfo.CodePageProperties(20833, 949, "IBM EBCDIC (Korean Extended)", "x-EBCDIC-KoreanExtended", "x-EBCDIC-KoreanExtended", "x-EBCDIC-KoreanExtended", false, false, false, false, "Cp949"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20838), new EncodingsInfo.CodePageProperties(20838, 874, "IBM EBCDIC (Thai)", "IBM-Thai", "IBM-Thai", "IBM-Thai", false, false, false, false, "Cp874"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20866), new EncodingsInfo.CodePageProperties(20866, 1251, "Cyrillic (KOI8-R)", "koi8-r", "koi8-r", "koi8-r", true, true, true, true, "KOI8-R"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20871), new EncodingsInfo.CodePageProperties(20871, 1252, "IBM EBCDIC (Icelandic)", "IBM871", "IBM871", "IBM871", false, false, false, false, "Cp871"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20880), new EncodingsInfo.CodePageProperties(20880, 1251, "IBM EBCDIC (Cyrillic Russian)", "IBM880", "IBM880", "IBM880", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20905), new EncodingsInfo.CodePageProperties(20905, 1254, "IBM EBCDIC (Turkish)", "IBM905", "IBM905", "IBM905", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20924), new EncodingsInfo.CodePageProperties(20924, 1252, "IBM Latin-1", "IBM00924", "IBM00924", "IBM00924", false, false, false, false));
  // Both 20932 and 51932 carry javaEncodingName EUC-JP, but the alias euc-jp maps to 51932.
  // Looking up this record's WebName therefore returns 51932, not 20932.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20932), new EncodingsInfo.CodePageProperties(20932, 932, "Japanese (JIS 0208-1990 and 0212-1990)", "EUC-JP", "EUC-JP", "EUC-JP", false, false, false, false, "EUC-JP"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20936), new EncodingsInfo.CodePageProperties(20936, 936, "Chinese Simplified (GB2312-80)", "x-cp20936", "x-cp20936", "x-cp20936", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(20949), new EncodingsInfo.CodePageProperties(20949, 949, "Korean Wansung", "x-cp20949", "x-cp20949", "x-cp20949", false, false, false, false, "Cp949"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(21025), new EncodingsInfo.CodePageProperties(21025, 1251, "IBM EBCDIC (Cyrillic Serbian-Bulgarian)", "cp1025", "cp1025", "cp1025", false, false, false, false, "Cp1025"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(21027), new EncodingsInfo.CodePageProperties(21027, 1252, "Ext Alpha Lowercase", "x-cp21027", "x-cp21027", "x-cp21027", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(21866), new EncodingsInfo.CodePageProperties(21866, 1251, "Cyrillic (KOI8-U)", "koi8-u", "koi8-u", "koi8-u", true, true, true, true));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28591), new EncodingsInfo.CodePageProperties(28591, 1252, "Western European (ISO)", "iso-8859-1", "iso-8859-1", "iso-8859-1", true, true, true, true, "ISO-8859-1"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28592), new EncodingsInfo.CodePageProperties(28592, 1250, "Central European (ISO)", "iso-8859-2", "iso-8859-2", "iso-8859-2", true, true, true, true, "ISO-8859-2"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28593), new EncodingsInfo.CodePageProperties(28593, 1254, "Latin 3 (ISO)", "iso-8859-3", "iso-8859-3", "iso-8859-3", false, false, true, true, "ISO-8859-3"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28594), new EncodingsInfo.CodePageProperties(28594, 1257, "Baltic (ISO)", "iso-8859-4", "iso-8859-4", "iso-8859-4", true, true, true, true, "ISO-8859-4"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28595), new EncodingsInfo.CodePageProperties(28595, 1251, "Cyrillic (ISO)", "iso-8859-5", "iso-8859-5", "iso-8859-5", true, true, true, true, "ISO-8859-5"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28596), new EncodingsInfo.CodePageProperties(28596, 1256, "Arabic (ISO)", "iso-8859-6", "iso-8859-6", "iso-8859-6", true, true, true, true, "ISO-8859-6"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28597), new EncodingsInfo.CodePageProperties(28597, 1253, "Greek (ISO)", "iso-8859-7", "iso-8859-7", "iso-8859-7", true, true, true, true, "ISO-8859-7"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28598), new EncodingsInfo.CodePageProperties(28598, 1255, "Hebrew (ISO-Visual)", "iso-8859-8", "iso-8859-8", "iso-8859-8", true, true, false, false, "ISO-8859-8"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28599), new EncodingsInfo.CodePageProperties(28599, 1254, "Turkish (ISO)", "iso-8859-9", "iso-8859-9", "iso-8859-9", true, true, true, true, "ISO-8859-9"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28603), new EncodingsInfo.CodePageProperties(28603, 1257, "Estonian (ISO)", "iso-8859-13", "iso-8859-13", "iso-8859-13", false, false, false, false, "ISO-8859-13"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(28605), new EncodingsInfo.CodePageProperties(28605, 1252, "Latin 9 (ISO)", "iso-8859-15", "iso-8859-15", "iso-8859-15", false, true, true, true, "ISO-8859-15"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(29001), new EncodingsInfo.CodePageProperties(29001, 1252, "Europa", "x-Europa", "x-Europa", "x-Europa", false, false, false, false));
  // javaEncodingName Cp862 is shared with code page 862. WebName iso-8859-8-i maps back to 38598,
  // while iso-8859-8, logical and visual all map to 28598.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(38598), new EncodingsInfo.CodePageProperties(38598, 1255, "Hebrew (ISO-Logical)", "iso-8859-8-i", "iso-8859-8-i", "iso-8859-8-i", true, true, true, true, "Cp862"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50000), new EncodingsInfo.CodePageProperties(50000, 50000, "User Defined", "x-user-defined", "x-user-defined", "x-user-defined", true, true, true, true));
  // The next three records share Japanese names. By name, iso-2022-jp resolves only to 50220 and
  // csiso2022jp to 50221, while 50222 has no alias and is reachable only by number.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50220), new EncodingsInfo.CodePageProperties(50220, 932, "Japanese (JIS)", "iso-2022-jp", "iso-2022-jp", "iso-2022-jp", false, false, true, true, "ISO-2022-JP"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50221), new EncodingsInfo.CodePageProperties(50221, 932, "Japanese (JIS-Allow 1 byte Kana)", "csISO2022JP", "iso-2022-jp", "iso-2022-jp", false, true, true, true, "ISO-2022-JP"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50222), new EncodingsInfo.CodePageProperties(50222, 932, "Japanese (JIS-Allow 1 byte Kana - SO/SI)", "iso-2022-jp", "iso-2022-jp", "iso-2022-jp", false, false, false, false));
  // HeaderName euc-kr differs from WebName and BodyName iso-2022-kr. By name, euc-kr resolves to
  // 51949 and iso-2022-kr to 50225.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50225), new EncodingsInfo.CodePageProperties(50225, 949, "Korean (ISO)", "iso-2022-kr", "euc-kr", "iso-2022-kr", false, false, true, false, "ISO-2022-KR"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50227), new EncodingsInfo.CodePageProperties(50227, 936, "Chinese Simplified (ISO-2022)", "x-cp50227", "x-cp50227", "x-cp50227", false, false, false, false, "ISO2022_CN_GB"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50229), new EncodingsInfo.CodePageProperties(50229, 950, "Chinese Traditional (ISO-2022)", "x-cp50229", "x-cp50229", "x-cp50229", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50930), new EncodingsInfo.CodePageProperties(50930, 932, "IBM EBCDIC (Japanese and Japanese Katakana)", "cp930", "cp930", "cp930", false, false, false, false, "Cp930"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50931), new EncodingsInfo.CodePageProperties(50931, 932, "IBM EBCDIC (Japanese and US-Canada)", "x-EBCDIC-JapaneseAndUSCanada", "x-EBCDIC-JapaneseAndUSCanada", "x-EBCDIC-JapaneseAndUSCanada", false, false, false, false));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50933), new EncodingsInfo.CodePageProperties(50933, 949, "IBM EBCDIC (Korean and Korean Extended)", "cp933", "cp933", "cp933", false, false, false, false, "Cp933"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50935), new EncodingsInfo.CodePageProperties(50935, 936, "IBM EBCDIC (Simplified Chinese)", "cp935", "cp935", "cp935", false, false, false, false, "Cp935"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50937), new EncodingsInfo.CodePageProperties(50937, 950, "IBM EBCDIC (Traditional Chinese)", "cp937", "cp937", "cp937", false, false, false, false, "Cp937"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(50939), new EncodingsInfo.CodePageProperties(50939, 932, "IBM EBCDIC (Japanese and Japanese-Latin)", "cp939", "cp939", "cp939", false, false, false, false, "Cp939"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(51932), new EncodingsInfo.CodePageProperties(51932, 932, "Japanese (EUC)", "euc-jp", "euc-jp", "euc-jp", true, true, true, true, "EUC-JP"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(51936), new EncodingsInfo.CodePageProperties(51936, 936, "Chinese Simplified (EUC)", "EUC-CN", "EUC-CN", "EUC-CN", false, false, false, false, "x-EUC-CN"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(51949), new EncodingsInfo.CodePageProperties(51949, 949, "Korean (EUC)", "euc-kr", "euc-kr", "euc-kr", false, false, true, true, "EUC-KR"));
  // Built with ten arguments, so javaEncodingName is hz-gb-2312.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(52936), new EncodingsInfo.CodePageProperties(52936, 936, "Chinese Simplified (HZ)", "hz-gb-2312", "hz-gb-2312", "hz-gb-2312", true, true, true, true));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(54936), new EncodingsInfo.CodePageProperties(54936, 936, "Chinese Simplified (GB18030)", "GB18030", "GB18030", "GB18030", true, true, true, true, "GB18030"));
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(65000), new EncodingsInfo.CodePageProperties(65000, 1200, "Unicode (UTF-7)", "utf-7", "utf-7", "utf-7", false, false, true, true));
  // The last record. utf-8 and aliases such as unicode-2-0-utf-8 map here. Its WindowsCodePage is
  // 1200, as is that of the UTF-7 record at 65000.
  EncodingsInfo.codePagesInfo.Add(Boxer.Box(65001), new EncodingsInfo.CodePageProperties(65001, 1200, "Unicode (UTF-8)", "utf-8", "utf-8", "utf-8", true, true, true, true, "UTF-8"));
}
static { InitCodePagesInfo(); }
/**
 * Maps a lowercase encoding name or alias to a boxed code-page number. For the same source-order
 * reason as codePagesInfo, this null initializer has to stay above the static block that fills the
 * table.
 */
private static Hashtable encodingNameToCode = null;
/**
 * Fills the alias table with lowercase keys only. Both name lookups lowercase their input first,
 * so a key containing an upper-case letter could never be found. Several names often share one
 * number; for example, latin1, l1, cp819, ibm819, iso-ir-100 and iso-8859-1 all give 28591.
 */
private static void InitEncodingNameToCode()
{
  // The argument 470 is larger than the 427 names added below.
  EncodingsInfo.encodingNameToCode = new Hashtable(470);
  // A purely numeric key: the string 437 resolves to code page 437. Other numbers are found only
  // under prefixed names such as cp850 or ibm850.
  EncodingsInfo.encodingNameToCode.Add("437", Boxer.Box(437));
  EncodingsInfo.encodingNameToCode.Add("ansi_x3.4-1968", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("ansi_x3.4-1986", Boxer.Box(20127));
  // These three keys map to 50932, 50001 and 50949, none of which has a record in codePagesInfo.
  // getCodePageByName returns the number, while getCodePageProperties returns null.
  EncodingsInfo.encodingNameToCode.Add("_autodetect", Boxer.Box(50932));
  EncodingsInfo.encodingNameToCode.Add("_autodetect_all", Boxer.Box(50001));
  EncodingsInfo.encodingNameToCode.Add("_autodetect_kr", Boxer.Box(50949));
  EncodingsInfo.encodingNameToCode.Add("arabic", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("ascii", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("asmo-708", Boxer.Box(708));
  EncodingsInfo.encodingNameToCode.Add("big5", Boxer.Box(950));
  EncodingsInfo.encodingNameToCode.Add("big5-hkscs", Boxer.Box(950));
  EncodingsInfo.encodingNameToCode.Add("ccsid00858", Boxer.Box(858));
  EncodingsInfo.encodingNameToCode.Add("ccsid00924", Boxer.Box(20924));
  EncodingsInfo.encodingNameToCode.Add("ccsid01140", Boxer.Box(1140));
  EncodingsInfo.encodingNameToCode.Add("ccsid01141", Boxer.Box(1141));
  EncodingsInfo.encodingNameToCode.Add("ccsid01142", Boxer.Box(1142));
  EncodingsInfo.encodingNameToCode.Add("ccsid01143", Boxer.Box(1143));
  EncodingsInfo.encodingNameToCode.Add("ccsid01144", Boxer.Box(1144));
  EncodingsInfo.encodingNameToCode.Add("ccsid01145", Boxer.Box(1145));
  EncodingsInfo.encodingNameToCode.Add("ccsid01146", Boxer.Box(1146));
  EncodingsInfo.encodingNameToCode.Add("ccsid01147", Boxer.Box(1147));
  EncodingsInfo.encodingNameToCode.Add("ccsid01148", Boxer.Box(1148));
  EncodingsInfo.encodingNameToCode.Add("ccsid01149", Boxer.Box(1149));
  EncodingsInfo.encodingNameToCode.Add("chinese", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("cn-big5", Boxer.Box(950));
  EncodingsInfo.encodingNameToCode.Add("cn-gb", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("cp0858", Boxer.Box(858));
  EncodingsInfo.encodingNameToCode.Add("cp0924", Boxer.Box(20924));
  EncodingsInfo.encodingNameToCode.Add("cp1047", Boxer.Box(1047));
  EncodingsInfo.encodingNameToCode.Add("cp1140", Boxer.Box(1140));
  EncodingsInfo.encodingNameToCode.Add("cp1141", Boxer.Box(1141));
  EncodingsInfo.encodingNameToCode.Add("cp1142", Boxer.Box(1142));
  EncodingsInfo.encodingNameToCode.Add("cp1143", Boxer.Box(1143));
  EncodingsInfo.encodingNameToCode.Add("cp1144", Boxer.Box(1144));
  EncodingsInfo.encodingNameToCode.Add("cp1145", Boxer.Box(1145));
  EncodingsInfo.encodingNameToCode.Add("cp1146", Boxer.Box(1146));
  EncodingsInfo.encodingNameToCode.Add("cp1147", Boxer.Box(1147));
  EncodingsInfo.encodingNameToCode.Add("cp1148", Boxer.Box(1148));
  EncodingsInfo.encodingNameToCode.Add("cp1149", Boxer.Box(1149));
  EncodingsInfo.encodingNameToCode.Add("cp037", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("cp1025", Boxer.Box(21025));
  EncodingsInfo.encodingNameToCode.Add("cp1026", Boxer.Box(1026));
  EncodingsInfo.encodingNameToCode.Add("cp273", Boxer.Box(20273));
  EncodingsInfo.encodingNameToCode.Add("cp278", Boxer.Box(20278));
  EncodingsInfo.encodingNameToCode.Add("cp280", Boxer.Box(20280));
  EncodingsInfo.encodingNameToCode.Add("cp284", Boxer.Box(20284));
  EncodingsInfo.encodingNameToCode.Add("cp285", Boxer.Box(20285));
  // cp290 maps to 20290, which has no record. The same holds for csibm290, ebcdic-jp-kana and
  // ibm290.
  EncodingsInfo.encodingNameToCode.Add("cp290", Boxer.Box(20290));
  EncodingsInfo.encodingNameToCode.Add("cp297", Boxer.Box(20297));
  EncodingsInfo.encodingNameToCode.Add("cp367", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("cp420", Boxer.Box(20420));
  EncodingsInfo.encodingNameToCode.Add("cp423", Boxer.Box(20423));
  EncodingsInfo.encodingNameToCode.Add("cp424", Boxer.Box(20424));
  EncodingsInfo.encodingNameToCode.Add("cp437", Boxer.Box(437));
  EncodingsInfo.encodingNameToCode.Add("cp500", Boxer.Box(500));
  EncodingsInfo.encodingNameToCode.Add("cp50227", Boxer.Box(50227));
  EncodingsInfo.encodingNameToCode.Add("cp50229", Boxer.Box(50229));
  EncodingsInfo.encodingNameToCode.Add("cp819", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("cp850", Boxer.Box(850));
  EncodingsInfo.encodingNameToCode.Add("cp852", Boxer.Box(852));
  EncodingsInfo.encodingNameToCode.Add("cp855", Boxer.Box(855));
  EncodingsInfo.encodingNameToCode.Add("cp857", Boxer.Box(857));
  EncodingsInfo.encodingNameToCode.Add("cp858", Boxer.Box(858));
  EncodingsInfo.encodingNameToCode.Add("cp860", Boxer.Box(860));
  EncodingsInfo.encodingNameToCode.Add("cp861", Boxer.Box(861));
  EncodingsInfo.encodingNameToCode.Add("cp862", Boxer.Box(862));
  EncodingsInfo.encodingNameToCode.Add("cp863", Boxer.Box(863));
  EncodingsInfo.encodingNameToCode.Add("cp864", Boxer.Box(864));
  EncodingsInfo.encodingNameToCode.Add("cp865", Boxer.Box(865));
  EncodingsInfo.encodingNameToCode.Add("cp866", Boxer.Box(866));
  EncodingsInfo.encodingNameToCode.Add("cp869", Boxer.Box(869));
  EncodingsInfo.encodingNameToCode.Add("cp870", Boxer.Box(870));
  // cp871 maps to 20871 rather than 871. Several other cp names also map into the 20000 range,
  // such as cp273 to 20273 and cp880 to 20880.
  EncodingsInfo.encodingNameToCode.Add("cp871", Boxer.Box(20871));
  EncodingsInfo.encodingNameToCode.Add("cp875", Boxer.Box(875));
  EncodingsInfo.encodingNameToCode.Add("cp880", Boxer.Box(20880));
  EncodingsInfo.encodingNameToCode.Add("cp905", Boxer.Box(20905));
  EncodingsInfo.encodingNameToCode.Add("cp930", Boxer.Box(50930));
  EncodingsInfo.encodingNameToCode.Add("cp933", Boxer.Box(50933));
  EncodingsInfo.encodingNameToCode.Add("cp935", Boxer.Box(50935));
  EncodingsInfo.encodingNameToCode.Add("cp937", Boxer.Box(50937));
  EncodingsInfo.encodingNameToCode.Add("cp939", Boxer.Box(50939));
  EncodingsInfo.encodingNameToCode.Add("csascii", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("csbig5", Boxer.Box(950));
  EncodingsInfo.encodingNameToCode.Add("cseuckr", Boxer.Box(51949));
  EncodingsInfo.encodingNameToCode.Add("cseucpkdfmtjapanese", Boxer.Box(51932));
  EncodingsInfo.encodingNameToCode.Add("csgb2312", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("csgb231280", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("csibm037", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("csibm1026", Boxer.Box(1026));
  EncodingsInfo.encodingNameToCode.Add("csibm273", Boxer.Box(20273));
  EncodingsInfo.encodingNameToCode.Add("csibm277", Boxer.Box(20277));
  EncodingsInfo.encodingNameToCode.Add("csibm278", Boxer.Box(20278));
  EncodingsInfo.encodingNameToCode.Add("csibm280", Boxer.Box(20280));
  EncodingsInfo.encodingNameToCode.Add("csibm284", Boxer.Box(20284));
  EncodingsInfo.encodingNameToCode.Add("csibm285", Boxer.Box(20285));
  EncodingsInfo.encodingNameToCode.Add("csibm290", Boxer.Box(20290));
  EncodingsInfo.encodingNameToCode.Add("csibm297", Boxer.Box(20297));
  EncodingsInfo.encodingNameToCode.Add("csibm420", Boxer.Box(20420));
  EncodingsInfo.encodingNameToCode.Add("csibm423", Boxer.Box(20423));
  EncodingsInfo.encodingNameToCode.Add("csibm424", Boxer.Box(20424));
  EncodingsInfo.encodingNameToCode.Add("csibm500", Boxer.Box(500));
  EncodingsInfo.encodingNameToCode.Add("csibm870", Boxer.Box(870));
  EncodingsInfo.encodingNameToCode.Add("csibm871", Boxer.Box(20871));
  EncodingsInfo.encodingNameToCode.Add("csibm880", Boxer.Box(20880));
  EncodingsInfo.encodingNameToCode.Add("csibm905", Boxer.Box(20905));
  EncodingsInfo.encodingNameToCode.Add("csibmthai", Boxer.Box(20838));
  EncodingsInfo.encodingNameToCode.Add("csiso2022jp", Boxer.Box(50221));
  EncodingsInfo.encodingNameToCode.Add("csiso2022kr", Boxer.Box(50225));
  EncodingsInfo.encodingNameToCode.Add("csiso58gb231280", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("csisolatin1", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("csisolatin2", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("csisolatin3", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("csisolatin4", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("csisolatin5", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("csisolatin9", Boxer.Box(28605));
  EncodingsInfo.encodingNameToCode.Add("csisolatinarabic", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("csisolatincyrillic", Boxer.Box(28595));
  EncodingsInfo.encodingNameToCode.Add("csisolatingreek", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("csisolatinhebrew", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("cskoi8r", Boxer.Box(20866));
  EncodingsInfo.encodingNameToCode.Add("csksc56011987", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("cspc8codepage437", Boxer.Box(437));
  EncodingsInfo.encodingNameToCode.Add("csshiftjis", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("csunicode11utf7", Boxer.Box(65000));
  EncodingsInfo.encodingNameToCode.Add("cswindows31j", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("cyrillic", Boxer.Box(28595));
  EncodingsInfo.encodingNameToCode.Add("din_66003", Boxer.Box(20106));
  EncodingsInfo.encodingNameToCode.Add("dos-720", Boxer.Box(720));
  EncodingsInfo.encodingNameToCode.Add("dos-862", Boxer.Box(862));
  EncodingsInfo.encodingNameToCode.Add("dos-874", Boxer.Box(874));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-ar1", Boxer.Box(20420));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-be", Boxer.Box(500));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-ca", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-ch", Boxer.Box(500));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-dk", Boxer.Box(20277));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-es", Boxer.Box(20284));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-fi", Boxer.Box(20278));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-fr", Boxer.Box(20297));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-gb", Boxer.Box(20285));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-gr", Boxer.Box(20423));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-he", Boxer.Box(20424));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-is", Boxer.Box(20871));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-it", Boxer.Box(20280));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-nl", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-no", Boxer.Box(20277));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-roece", Boxer.Box(870));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-se", Boxer.Box(20278));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-tr", Boxer.Box(20905));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-us", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-wt", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cp-yu", Boxer.Box(870));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-cyrillic", Boxer.Box(20880));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-de-273+euro", Boxer.Box(1141));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-dk-277+euro", Boxer.Box(1142));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-es-284+euro", Boxer.Box(1145));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-fi-278+euro", Boxer.Box(1143));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-fr-297+euro", Boxer.Box(1147));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-gb-285+euro", Boxer.Box(1146));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-international-500+euro", Boxer.Box(1148));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-is-871+euro", Boxer.Box(1149));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-it-280+euro", Boxer.Box(1144));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-jp-kana", Boxer.Box(20290));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-latin9--euro", Boxer.Box(20924));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-no-277+euro", Boxer.Box(1142));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-se-278+euro", Boxer.Box(1143));
  EncodingsInfo.encodingNameToCode.Add("ebcdic-us-37+euro", Boxer.Box(1140));
  EncodingsInfo.encodingNameToCode.Add("ecma-114", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("ecma-118", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("elot_928", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("euc-cn", Boxer.Box(51936));
  EncodingsInfo.encodingNameToCode.Add("euc-jp", Boxer.Box(51932));
  EncodingsInfo.encodingNameToCode.Add("euc-kr", Boxer.Box(51949));
  EncodingsInfo.encodingNameToCode.Add("extended_unix_code_packed_format_for_japanese", Boxer.Box(51932));
  EncodingsInfo.encodingNameToCode.Add("gb18030", Boxer.Box(54936));
  EncodingsInfo.encodingNameToCode.Add("gb2312", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("gb2312-80", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("gb231280", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("gbk", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("gb_2312-80", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("german", Boxer.Box(20106));
  EncodingsInfo.encodingNameToCode.Add("greek", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("greek8", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("hebrew", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("hz-gb-2312", Boxer.Box(52936));
  EncodingsInfo.encodingNameToCode.Add("ibm-thai", Boxer.Box(20838));
  EncodingsInfo.encodingNameToCode.Add("ibm00858", Boxer.Box(858));
  EncodingsInfo.encodingNameToCode.Add("ibm00924", Boxer.Box(20924));
  EncodingsInfo.encodingNameToCode.Add("ibm01047", Boxer.Box(1047));
  EncodingsInfo.encodingNameToCode.Add("ibm01140", Boxer.Box(1140));
  EncodingsInfo.encodingNameToCode.Add("ibm01141", Boxer.Box(1141));
  EncodingsInfo.encodingNameToCode.Add("ibm01142", Boxer.Box(1142));
  EncodingsInfo.encodingNameToCode.Add("ibm01143", Boxer.Box(1143));
  EncodingsInfo.encodingNameToCode.Add("ibm01144", Boxer.Box(1144));
  EncodingsInfo.encodingNameToCode.Add("ibm01145", Boxer.Box(1145));
  EncodingsInfo.encodingNameToCode.Add("ibm01146", Boxer.Box(1146));
  EncodingsInfo.encodingNameToCode.Add("ibm01147", Boxer.Box(1147));
  EncodingsInfo.encodingNameToCode.Add("ibm01148", Boxer.Box(1148));
  EncodingsInfo.encodingNameToCode.Add("ibm01149", Boxer.Box(1149));
  EncodingsInfo.encodingNameToCode.Add("ibm037", Boxer.Box(37));
  EncodingsInfo.encodingNameToCode.Add("ibm1026", Boxer.Box(1026));
  EncodingsInfo.encodingNameToCode.Add("ibm273", Boxer.Box(20273));
  EncodingsInfo.encodingNameToCode.Add("ibm277", Boxer.Box(20277));
  EncodingsInfo.encodingNameToCode.Add("ibm278", Boxer.Box(20278));
  EncodingsInfo.encodingNameToCode.Add("ibm280", Boxer.Box(20280));
  EncodingsInfo.encodingNameToCode.Add("ibm284", Boxer.Box(20284));
  EncodingsInfo.encodingNameToCode.Add("ibm285", Boxer.Box(20285));
  EncodingsInfo.encodingNameToCode.Add("ibm290", Boxer.Box(20290));
  EncodingsInfo.encodingNameToCode.Add("ibm297", Boxer.Box(20297));
  EncodingsInfo.encodingNameToCode.Add("ibm367", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("ibm420", Boxer.Box(20420));
  EncodingsInfo.encodingNameToCode.Add("ibm423", Boxer.Box(20423));
  EncodingsInfo.encodingNameToCode.Add("ibm424", Boxer.Box(20424));
  EncodingsInfo.encodingNameToCode.Add("ibm437", Boxer.Box(437));
  EncodingsInfo.encodingNameToCode.Add("ibm500", Boxer.Box(500));
  EncodingsInfo.encodingNameToCode.Add("ibm737", Boxer.Box(737));
  EncodingsInfo.encodingNameToCode.Add("ibm775", Boxer.Box(775));
  EncodingsInfo.encodingNameToCode.Add("ibm819", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("ibm850", Boxer.Box(850));
  EncodingsInfo.encodingNameToCode.Add("ibm852", Boxer.Box(852));
  EncodingsInfo.encodingNameToCode.Add("ibm855", Boxer.Box(855));
  EncodingsInfo.encodingNameToCode.Add("ibm857", Boxer.Box(857));
  EncodingsInfo.encodingNameToCode.Add("ibm860", Boxer.Box(860));
  EncodingsInfo.encodingNameToCode.Add("ibm861", Boxer.Box(861));
  EncodingsInfo.encodingNameToCode.Add("ibm862", Boxer.Box(862));
  EncodingsInfo.encodingNameToCode.Add("ibm863", Boxer.Box(863));
  EncodingsInfo.encodingNameToCode.Add("ibm864", Boxer.Box(864));
  EncodingsInfo.encodingNameToCode.Add("ibm865", Boxer.Box(865));
  EncodingsInfo.encodingNameToCode.Add("ibm866", Boxer.Box(866));
  EncodingsInfo.encodingNameToCode.Add("ibm869", Boxer.Box(869));
  EncodingsInfo.encodingNameToCode.Add("ibm870", Boxer.Box(870));
  EncodingsInfo.encodingNameToCode.Add("ibm871", Boxer.Box(20871));
  EncodingsInfo.encodingNameToCode.Add("ibm880", Boxer.Box(20880));
  EncodingsInfo.encodingNameToCode.Add("ibm905", Boxer.Box(20905));
  EncodingsInfo.encodingNameToCode.Add("irv", Boxer.Box(20105));
  // One of several aliases for 1200, alongside ucs-2, unicode, utf-16 and utf-16le.
  EncodingsInfo.encodingNameToCode.Add("iso-10646-ucs-2", Boxer.Box(1200));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-jp", Boxer.Box(50220));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-jpeuc", Boxer.Box(51932));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-kr", Boxer.Box(50225));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-kr-7", Boxer.Box(50225));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-kr-7bit", Boxer.Box(50225));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-kr-8", Boxer.Box(51949));
  EncodingsInfo.encodingNameToCode.Add("iso-2022-kr-8bit", Boxer.Box(51949));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-1", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-11", Boxer.Box(874));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-13", Boxer.Box(28603));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-15", Boxer.Box(28605));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-2", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-3", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-4", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-5", Boxer.Box(28595));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-6", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-7", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-8", Boxer.Box(28598));
  // This key contains a space, so only an input with that exact space finds it. Lowercasing
  // neither removes nor normalises whitespace.
  EncodingsInfo.encodingNameToCode.Add("iso-8859-8 visual", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-8-i", Boxer.Box(38598));
  EncodingsInfo.encodingNameToCode.Add("iso-8859-9", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-100", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-101", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-109", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-110", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-126", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-127", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-138", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-144", Boxer.Box(28595));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-148", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-149", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-58", Boxer.Box(936));
  EncodingsInfo.encodingNameToCode.Add("iso-ir-6", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("iso646-us", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("iso8859-1", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("iso8859-2", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("iso_646.irv:1991", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-1", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-15", Boxer.Box(28605));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-1:1987", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-2", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-2:1987", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-3", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-3:1988", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-4", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-4:1988", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-5", Boxer.Box(28595));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-5:1988", Boxer.Box(28595));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-6", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-6:1987", Boxer.Box(28596));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-7", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-7:1987", Boxer.Box(28597));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-8", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-8:1988", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-9", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("iso_8859-9:1989", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("johab", Boxer.Box(1361));
  EncodingsInfo.encodingNameToCode.Add("koi", Boxer.Box(20866));
  EncodingsInfo.encodingNameToCode.Add("koi8", Boxer.Box(20866));
  EncodingsInfo.encodingNameToCode.Add("koi8-r", Boxer.Box(20866));
  EncodingsInfo.encodingNameToCode.Add("koi8-ru", Boxer.Box(21866));
  EncodingsInfo.encodingNameToCode.Add("koi8-u", Boxer.Box(21866));
  EncodingsInfo.encodingNameToCode.Add("koi8r", Boxer.Box(20866));
  EncodingsInfo.encodingNameToCode.Add("korean", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ks-c-5601", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ks-c5601", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ksc5601", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ksc_5601", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ks_c_5601", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ks_c_5601-1987", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ks_c_5601-1989", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("ks_c_5601_1987", Boxer.Box(949));
  EncodingsInfo.encodingNameToCode.Add("l1", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("l2", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("l3", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("l4", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("l5", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("l9", Boxer.Box(28605));
  EncodingsInfo.encodingNameToCode.Add("latin1", Boxer.Box(28591));
  EncodingsInfo.encodingNameToCode.Add("latin2", Boxer.Box(28592));
  EncodingsInfo.encodingNameToCode.Add("latin3", Boxer.Box(28593));
  EncodingsInfo.encodingNameToCode.Add("latin4", Boxer.Box(28594));
  EncodingsInfo.encodingNameToCode.Add("latin5", Boxer.Box(28599));
  EncodingsInfo.encodingNameToCode.Add("latin9", Boxer.Box(28605));
  EncodingsInfo.encodingNameToCode.Add("logical", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("macintosh", Boxer.Box(10000));
  EncodingsInfo.encodingNameToCode.Add("ms_kanji", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("norwegian", Boxer.Box(20108));
  EncodingsInfo.encodingNameToCode.Add("ns_4551-1", Boxer.Box(20108));
  EncodingsInfo.encodingNameToCode.Add("pc-multilingual-850+euro", Boxer.Box(858));
  EncodingsInfo.encodingNameToCode.Add("sen_850200_b", Boxer.Box(20107));
  EncodingsInfo.encodingNameToCode.Add("shift-jis", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("shift_jis", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("sjis", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("swedish", Boxer.Box(20107));
  EncodingsInfo.encodingNameToCode.Add("tis-620", Boxer.Box(874));
  EncodingsInfo.encodingNameToCode.Add("ucs-2", Boxer.Box(1200));
  EncodingsInfo.encodingNameToCode.Add("unicode", Boxer.Box(1200));
  EncodingsInfo.encodingNameToCode.Add("unicode-1-1-utf-7", Boxer.Box(65000));
  EncodingsInfo.encodingNameToCode.Add("unicode-1-1-utf-8", Boxer.Box(65001));
  EncodingsInfo.encodingNameToCode.Add("unicode-2-0-utf-7", Boxer.Box(65000));
  EncodingsInfo.encodingNameToCode.Add("unicode-2-0-utf-8", Boxer.Box(65001));
  // The lowercase form of unicodeFFFE, the WebName of 1201, which lets that name round-trip to its
  // record.
  EncodingsInfo.encodingNameToCode.Add("unicodefffe", Boxer.Box(1201));
  EncodingsInfo.encodingNameToCode.Add("us", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("us-ascii", Boxer.Box(20127));
  EncodingsInfo.encodingNameToCode.Add("utf-16", Boxer.Box(1200));
  EncodingsInfo.encodingNameToCode.Add("utf-16be", Boxer.Box(1201));
  EncodingsInfo.encodingNameToCode.Add("utf-16le", Boxer.Box(1200));
  EncodingsInfo.encodingNameToCode.Add("utf-7", Boxer.Box(65000));
  EncodingsInfo.encodingNameToCode.Add("utf-8", Boxer.Box(65001));
  EncodingsInfo.encodingNameToCode.Add("visual", Boxer.Box(28598));
  EncodingsInfo.encodingNameToCode.Add("cp1250", Boxer.Box(1250));
  EncodingsInfo.encodingNameToCode.Add("cp1251", Boxer.Box(1251));
  EncodingsInfo.encodingNameToCode.Add("cp1252", Boxer.Box(1252));
  EncodingsInfo.encodingNameToCode.Add("cp1253", Boxer.Box(1253));
  EncodingsInfo.encodingNameToCode.Add("cp1254", Boxer.Box(1254));
  EncodingsInfo.encodingNameToCode.Add("cp1255", Boxer.Box(1255));
  EncodingsInfo.encodingNameToCode.Add("cp1256", Boxer.Box(1256));
  EncodingsInfo.encodingNameToCode.Add("cp1257", Boxer.Box(1257));
  EncodingsInfo.encodingNameToCode.Add("cp1258", Boxer.Box(1258));
  EncodingsInfo.encodingNameToCode.Add("windows-1250", Boxer.Box(1250));
  EncodingsInfo.encodingNameToCode.Add("windows-1251", Boxer.Box(1251));
  EncodingsInfo.encodingNameToCode.Add("windows-1252", Boxer.Box(1252));
  EncodingsInfo.encodingNameToCode.Add("windows-1253", Boxer.Box(1253));
  EncodingsInfo.encodingNameToCode.Add("windows-1254", Boxer.Box(1254));
  EncodingsInfo.encodingNameToCode.Add("windows-1255", Boxer.Box(1255));
  EncodingsInfo.encodingNameToCode.Add("windows-1256", Boxer.Box(1256));
  EncodingsInfo.encodingNameToCode.Add("windows-1257", Boxer.Box(1257));
  EncodingsInfo.encodingNameToCode.Add("windows-1258", Boxer.Box(1258));
  // The utf-32 names map to 12000 and 12001, which have no record in codePagesInfo.
  // getCodePageByName returns these numbers, but getCodePageProperties returns null.
  EncodingsInfo.encodingNameToCode.Add("utf-32", Boxer.Box(12000));
  EncodingsInfo.encodingNameToCode.Add("utf-32le", Boxer.Box(12000));
  EncodingsInfo.encodingNameToCode.Add("utf-32be", Boxer.Box(12001));
  EncodingsInfo.encodingNameToCode.Add("windows-874", Boxer.Box(874));
  EncodingsInfo.encodingNameToCode.Add("x-ansi", Boxer.Box(1252));
  EncodingsInfo.encodingNameToCode.Add("x-chinese-cns", Boxer.Box(20000));
  EncodingsInfo.encodingNameToCode.Add("x-chinese-eten", Boxer.Box(20002));
  EncodingsInfo.encodingNameToCode.Add("x-cp1250", Boxer.Box(1250));
  EncodingsInfo.encodingNameToCode.Add("x-cp1251", Boxer.Box(1251));
  EncodingsInfo.encodingNameToCode.Add("x-cp20001", Boxer.Box(20001));
  EncodingsInfo.encodingNameToCode.Add("x-cp20003", Boxer.Box(20003));
  EncodingsInfo.encodingNameToCode.Add("x-cp20004", Boxer.Box(20004));
  EncodingsInfo.encodingNameToCode.Add("x-cp20005", Boxer.Box(20005));
  EncodingsInfo.encodingNameToCode.Add("x-cp20261", Boxer.Box(20261));
  EncodingsInfo.encodingNameToCode.Add("x-cp20269", Boxer.Box(20269));
  EncodingsInfo.encodingNameToCode.Add("x-cp20936", Boxer.Box(20936));
  EncodingsInfo.encodingNameToCode.Add("x-cp20949", Boxer.Box(20949));
  EncodingsInfo.encodingNameToCode.Add("x-cp21027", Boxer.Box(21027));
  EncodingsInfo.encodingNameToCode.Add("x-cp50227", Boxer.Box(50227));
  EncodingsInfo.encodingNameToCode.Add("x-cp50229", Boxer.Box(50229));
  EncodingsInfo.encodingNameToCode.Add("x-ebcdic-japaneseanduscanada", Boxer.Box(50931));
  EncodingsInfo.encodingNameToCode.Add("x-ebcdic-koreanextended", Boxer.Box(20833));
  EncodingsInfo.encodingNameToCode.Add("x-euc", Boxer.Box(51932));
  EncodingsInfo.encodingNameToCode.Add("x-euc-cn", Boxer.Box(51936));
  EncodingsInfo.encodingNameToCode.Add("x-euc-jp", Boxer.Box(51932));
  EncodingsInfo.encodingNameToCode.Add("x-europa", Boxer.Box(29001));
  EncodingsInfo.encodingNameToCode.Add("x-ia5", Boxer.Box(20105));
  EncodingsInfo.encodingNameToCode.Add("x-ia5-german", Boxer.Box(20106));
  EncodingsInfo.encodingNameToCode.Add("x-ia5-norwegian", Boxer.Box(20108));
  EncodingsInfo.encodingNameToCode.Add("x-ia5-swedish", Boxer.Box(20107));
  // The x-iscii names map to numbers from 57002 to 57011, none of which has a record in
  // codePagesInfo. As with the utf-32 names, the number lookup succeeds but the record lookup
  // returns null.
  EncodingsInfo.encodingNameToCode.Add("x-iscii-as", Boxer.Box(57006));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-be", Boxer.Box(57003));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-de", Boxer.Box(57002));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-gu", Boxer.Box(57010));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-ka", Boxer.Box(57008));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-ma", Boxer.Box(57009));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-or", Boxer.Box(57007));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-pa", Boxer.Box(57011));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-ta", Boxer.Box(57004));
  EncodingsInfo.encodingNameToCode.Add("x-iscii-te", Boxer.Box(57005));
  EncodingsInfo.encodingNameToCode.Add("x-mac-arabic", Boxer.Box(10004));
  EncodingsInfo.encodingNameToCode.Add("x-mac-ce", Boxer.Box(10029));
  EncodingsInfo.encodingNameToCode.Add("x-mac-chinesesimp", Boxer.Box(10008));
  EncodingsInfo.encodingNameToCode.Add("x-mac-chinesetrad", Boxer.Box(10002));
  EncodingsInfo.encodingNameToCode.Add("x-mac-croatian", Boxer.Box(10082));
  EncodingsInfo.encodingNameToCode.Add("x-mac-cyrillic", Boxer.Box(10007));
  EncodingsInfo.encodingNameToCode.Add("x-mac-greek", Boxer.Box(10006));
  EncodingsInfo.encodingNameToCode.Add("x-mac-hebrew", Boxer.Box(10005));
  EncodingsInfo.encodingNameToCode.Add("x-mac-icelandic", Boxer.Box(10079));
  EncodingsInfo.encodingNameToCode.Add("x-mac-japanese", Boxer.Box(10001));
  EncodingsInfo.encodingNameToCode.Add("x-mac-korean", Boxer.Box(10003));
  EncodingsInfo.encodingNameToCode.Add("x-mac-romanian", Boxer.Box(10010));
  EncodingsInfo.encodingNameToCode.Add("x-mac-thai", Boxer.Box(10021));
  EncodingsInfo.encodingNameToCode.Add("x-mac-turkish", Boxer.Box(10081));
  EncodingsInfo.encodingNameToCode.Add("x-mac-ukrainian", Boxer.Box(10017));
  EncodingsInfo.encodingNameToCode.Add("x-ms-cp932", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("x-sjis", Boxer.Box(932));
  EncodingsInfo.encodingNameToCode.Add("x-unicode-1-1-utf-7", Boxer.Box(65000));
  EncodingsInfo.encodingNameToCode.Add("x-unicode-1-1-utf-8", Boxer.Box(65001));
  EncodingsInfo.encodingNameToCode.Add("x-unicode-2-0-utf-7", Boxer.Box(65000));
  EncodingsInfo.encodingNameToCode.Add("x-unicode-2-0-utf-8", Boxer.Box(65001));
  EncodingsInfo.encodingNameToCode.Add("x-user-defined", Boxer.Box(50000));
  // The last alias; x-x-big5 joins big5, big5-hkscs, cn-big5 and csbig5 on 950.
  EncodingsInfo.encodingNameToCode.Add("x-x-big5", Boxer.Box(950));
}
static { InitEncodingNameToCode(); }
    /**
     * The same hook as in CodePageProperties. EncodingsInfo declares no instance fields, so
     * defaultWriteObject writes nothing of this class's own, and the static tables are never part
     * of the stream.
     */
    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            s.defaultWriteObject();
FormatterServices.EndSerializationEvent(this, s, EncodingsInfo.cachedClass  == null  ? EncodingsInfo.cachedClass  = Class.forName("system.Text.EncodingsInfo") : EncodingsInfo.cachedClass );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
/**
 * Passes ign to the superclass; this class has no instance fields to set.
 */
public EncodingsInfo(clr.compiler.ITypeable ign) {super(ign);}

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Works like the copy in CodePageProperties. The erased cast throws the original throwable
        // unchanged, and the RuntimeException return type lets the caller use a throw statement.
        throw (T) thrown;
    }
    /**
     * Matches the value in CodePageProperties. Changing it makes earlier serialized instances of
     * this class unreadable by Java serialization.
     */
    public static final long serialVersionUID = ((long)13303790L);
     public static final long versionSignature = ((long)1355918497L);

/**
 * Describes EncodingsInfo as a CLR type: its name and nested type, its public no-argument
 * constructor, the two static tables as fields, and its static methods, each mapped to the Java
 * method of the same name.
 */
public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable 
{
  public void createTypeData()
{ 
  // Lists System.Text.EncodingsInfo+CodePageProperties as the nested type. This pairs with the
  // declaring-type argument in the nested class's own createTypeData.
  addTypeData("System.Text.EncodingsInfo", "mscorlib", 8192, null, null, new String[] {"System.Text.EncodingsInfo+CodePageProperties"});
  addBaseType("System.Object");
}  
 public void createConstructorData()
{
  Class[] pta = null;
  // Describes only the public no-argument constructor. The ParameterInfo array holds just the null
  // slot, since the constructor takes no parameters, and the ITypeable constructor is not
  // described.
  addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null}, null);
}   
 public void createFieldData()
{
  // Both static tables are described under their Java field names exactly as declared, with CLR
  // type System.Collections.Hashtable.
  addFieldData("codePagesInfo", "codePagesInfo", "System.Collections.Hashtable", 17, null);
  addFieldData("encodingNameToCode", "encodingNameToCode", "System.Collections.Hashtable", 17, null);
} 
  protected java.lang.String[] GetPrivateMethodsNames()
{
  // Names the two initializer methods, which createMethodData describes under their lowercase
  // forms.
  return new java.lang.String[] {"InitCodePagesInfo", "InitEncodingNameToCode"};
}
  protected java.lang.String[] GetNonPrivateMethodsNames()
{
  // getCodePageProperties is listed once although it has two overloads; createMethodData returns
  // both of them under that single name.
  return new java.lang.String[] {"getCodePageProperties", "getCodePageByName"};
}
  protected MethodData[] createMethodData(java.lang.String methodname)
{
// Dispatch is on lowercase names, so getcodepagebyname matches here, but getCodePageByName in its
// declared casing does not.
if ( methodname.equals("getcodepagebyname"))
   {
     GenericParameterType[] pta = null;
     // Describes the System.Int32 return in slot 0 and the cpName string in slot 1, matching the
     // -1-or-number result of getCodePageByName.
     return new MethodData[] {clr.compiler.TypeInfo.CreateMethodData("getCodePageByName", "getCodePageByName", 150, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, pta), createParameterInfo("cpName", "System.String", 1, 0, pta)}, pta, 0, 0, 2)};
   }
if ( methodname.equals("getcodepageproperties"))
   {
     GenericParameterType[] pta = null;
     // Returns two MethodData entries for the one name: the string overload with cpName and the
     // int overload with cp. Both return System.Text.EncodingsInfo+CodePageProperties.
     return new MethodData[] {clr.compiler.TypeInfo.CreateMethodData("getCodePageProperties", "getCodePageProperties", 150, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Text.EncodingsInfo+CodePageProperties", 0, 0, pta), createParameterInfo("cpName", "System.String", 1, 0, pta)}, pta, 0, 0, 0), clr.compiler.TypeInfo.CreateMethodData("getCodePageProperties", "getCodePageProperties", 150, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Text.EncodingsInfo+CodePageProperties", 0, 0, pta), createParameterInfo("cp", "System.Int32", 1, 0, pta)}, pta, 0, 0, 1)};
   }
if ( methodname.equals("initcodepagesinfo"))
   {
     GenericParameterType[] pta = null;
     // InitCodePagesInfo takes no parameters and returns nothing, so its array holds only a null
     // slot. InitEncodingNameToCode below is described the same way.
     return new MethodData[] {clr.compiler.TypeInfo.CreateMethodData("InitCodePagesInfo", "InitCodePagesInfo", 145, 0, null, null, "", new ParameterInfo[] {null}, pta, 0, 0, 3)};
   }
if ( methodname.equals("initencodingnametocode"))
   {
     GenericParameterType[] pta = null;
     return new MethodData[] {clr.compiler.TypeInfo.CreateMethodData("InitEncodingNameToCode", "InitEncodingNameToCode", 145, 0, null, null, "", new ParameterInfo[] {null}, pta, 0, 0, 4)};
   }
// Names not handled above give null, including those of the CodePageProperties methods.
return null;
}
 
/**
 * The shared descriptor returned by EncodingsInfo._GetType.
 */
public static final __Attrib _INSTANCE = new __Attrib();
}
}
