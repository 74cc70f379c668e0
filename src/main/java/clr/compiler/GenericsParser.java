/*
 * Turns a textual type name into a system.Type, covering array "[]" and by-reference "&" suffixes,
 * multi-dimensional "[,]" arrays, generic parameter references and generic instantiations with
 * bracketed argument lists. Parse trims the phrase and splits off any trailing assembly qualifier.
 * ParseInternal then peels suffixes recursively, tries the generic parameters, and otherwise loads
 * the type through system.Type.GetType with the stored class loader. Generic argument lists are
 * split at top-level commas and each argument goes back through Parse, so nested generics and
 * per-argument qualifiers are handled by recursion. The parameter array, argument array and loader
 * are set at construction and only read afterwards; the nested __Attrib supplies reflection
 * metadata.
 */
package clr.compiler;

import clr.runtime.javautils.JavaStringWrapper;

import system.ClrInt32;
import system.Collections.ArrayList;
import system.Console;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class GenericsParser extends system.Object implements Cloneable, clr.compiler.ITypeableImplementable
{
    /**
     * Filled with the Class for clr.compiler.GenericsParser the first time _GetType or writeObject
     * needs it, then reused instead of calling Class.forName again.
     */
    static private java.lang.Class clsCache;
    /**
     * Returns the shared metadata instance only when the runtime class is exactly GenericsParser;
     * a subclass instance gets null, because the test compares against getClass() rather than
     * using instanceof.
     */
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        return (((clsCache == null ? clsCache = java.lang.Class.forName("clr.compiler.GenericsParser") : clsCache) != this.getClass() ? (byte)0 : (byte)1) != 0 ? clr.compiler.GenericsParser.__Attrib._INSTANCE : null);
    }
    
    /**
     * Fixed identifier that Java serialization checks against the stream when an instance is
     * deserialized.
     */
    static public final long serialVersionUID = 13303790L;
    static public final long versionSignature = 1355918497L;

    /**
     * Sets the two suffix strings; the field declarations further down carry no initializer, so
     * these values are not overwritten during class initialization.
     */
    static
    {
        ARRAY_EXT = null;
        BYREF_EXT = null;
        ARRAY_EXT = "[]";
        BYREF_EXT = "&";
    }
    
    static private java.lang.String ARRAY_EXT;
    static private java.lang.String BYREF_EXT;
    /**
     * Declared generic parameters, matched by position ("!n") or by name in GetFromParameters;
     * when null, that lookup is skipped entirely.
     */
    private system.Type[] _genParameters;
    /**
     * Types substituted for _genParameters at the same positions; when null, a match returns the
     * parameter itself.
     */
    private system.Type[] _genArguments;
    /**
     * Class loader handed to every system.Type.GetType call made while parsing.
     */
    private java.lang.ClassLoader m_loader;
    /**
     * Stores the three references as given, without copying or checking them.
     */
    public GenericsParser(system.Type[] genParams, system.Type[] genArgs, java.lang.ClassLoader loader)
    {
        super();
        this._genParameters = null;
        this._genArguments = null;
        this.m_loader = (java.lang.ClassLoader) null;
        this.m_loader = loader;
        this._genParameters = genParams;
        this._genArguments = genArgs;
    } 
    /**
     * Entry point for outside callers and for ParseArgList on every generic argument, so each
     * argument may carry its own assembly qualifier. Example: "Foo, Asm, Version=x" reaches
     * ParseInternal as "Foo" with assembly " Asm, Version=x".
     */
    public final  system.Type Parse(java.lang.String phrase)
    {
        java.lang.Object tmpObj = null;
        java.lang.String assemblyName = null;
        java.lang.String trimmedPhrase = clr.System.StringStaticWrapper.Trim(phrase);
        java.lang.String[] parsedQualifiedname = this.ParseQualifiedName(trimmedPhrase);
        trimmedPhrase = parsedQualifiedname[0];
        assemblyName = parsedQualifiedname[1];
        return  this.ParseInternal(trimmedPhrase, (java.lang.String) assemblyName);
    } 
    /**
     * Tests the forms in a fixed order: array suffix, by-ref suffix, multi-dimensional suffix,
     * generic parameter, plain name, open generic, closed generic. The suffixes must go first
     * because a trailing "[]" would otherwise be read as the start of an argument list; the
     * assembly string is passed unchanged through every recursive call.
     */
    private final  system.Type ParseInternal(java.lang.String phrase, java.lang.String assembly)
    {
        java.lang.Object tmpObj = null;
        int tmpInt = 0;
        java.lang.Object tmpObj1 = null;
        int tmpInt1 = 0;
        int tmpInt2 = 0;
        int tmpInt3 = 0;
        java.lang.Object tmpObj2 = null;
        java.lang.Object tmpObj3 = null;
        java.lang.Object tmpObj4 = null;
        system.Type resolved = (system.Type) null;
        java.lang.String trimmedPhrase = clr.System.StringStaticWrapper.Trim(phrase);
        // Each recursion strips one suffix, so "Int32[][]" yields an array of an array of Int32.
        if (clr.System.StringStaticWrapper.EndsWith(trimmedPhrase, GenericsParser.ARRAY_EXT))
        {
            trimmedPhrase = clr.System.StringStaticWrapper.Substring(trimmedPhrase, 0, clr.System.StringStaticWrapper.get_Length(trimmedPhrase) - clr.System.StringStaticWrapper.get_Length(GenericsParser.ARRAY_EXT));
            return  this.ParseInternal(trimmedPhrase, assembly).getArrayType();
        }
        //endif

        if (clr.System.StringStaticWrapper.EndsWith(trimmedPhrase, GenericsParser.BYREF_EXT))
        {
            trimmedPhrase = clr.System.StringStaticWrapper.Substring(trimmedPhrase, 0, clr.System.StringStaticWrapper.get_Length(trimmedPhrase) - clr.System.StringStaticWrapper.get_Length(GenericsParser.BYREF_EXT));
            return  this.ParseInternal(trimmedPhrase, assembly).GetByrefType();
        }
        //endif

        if (this.IsKindOfMultiDimArray(trimmedPhrase))
        {
            return  this.ParseMultiDimType(trimmedPhrase, assembly);
        }
        //endif

        system.Type t = this.GetFromParameters(trimmedPhrase);
        if (((java.lang.Object) t != null ? (byte)1 : (byte)0) != (byte)0)
        {
            return  t;
        }
        //endif

        if (!clr.compiler.GenericsParser.IsGenericPhrase(trimmedPhrase))
        {
            try
            {
                resolved = system.Type.GetType(this.CombineFullName(trimmedPhrase, assembly), true, this.m_loader);
                return  resolved;
            }
            catch (java.lang.Throwable e)
            {
                Console.WriteLine(clr.System.StringStaticWrapper.Concat("Failed to parse Type ", trimmedPhrase, " In GenericParser"));
                throw e;
            }
        }
        //endif

        int argsIndex = clr.System.StringStaticWrapper.IndexOf(trimmedPhrase, "[");
        if (argsIndex == -1)
        {
            java.lang.String className = clr.System.StringStaticWrapper.Replace(trimmedPhrase, '`', '_');
            return  system.Type.GetType(this.CombineFullName(className, assembly), true, this.m_loader);
        }
        //endif

        int tickIndex = clr.System.StringStaticWrapper.LastIndexOf(clr.System.StringStaticWrapper.Substring(trimmedPhrase, 0, argsIndex), '`');
        int argsEndIndex = clr.System.StringStaticWrapper.LastIndexOf(trimmedPhrase, ']');
        int argsLength = argsIndex - tickIndex - 1;
        // Backticks are replaced only in the part up to and including the last backtick; the arity
        // digits after it are copied as they are.
        java.lang.String typeDefName = clr.System.StringStaticWrapper.Concat(clr.System.StringStaticWrapper.Replace(clr.System.StringStaticWrapper.Substring(trimmedPhrase, 0, tickIndex + 1), '`', '_'), clr.System.StringStaticWrapper.Substring(trimmedPhrase, tickIndex + 1, argsLength));
        system.Type typeDef = system.Type.GetType(this.CombineFullName(typeDefName, assembly), true, this.m_loader);
        system.Type[] typeArguments = this.ParseArgList(clr.System.StringStaticWrapper.Substring(trimmedPhrase, argsIndex + 1, argsEndIndex - argsIndex - 1));
        // Closes the loaded definition over the parsed arguments, in the order they appeared in
        // the list.
        return  typeDef.MakeGenericType(typeArguments);
    } 
    // Splits an assembly-qualified name into the type part and the assembly part (null when unqualified).
    private final  java.lang.String[] ParseQualifiedName(java.lang.String phrase)
    {
        java.lang.Object tmpObj = null;
        int tmpInt = 0;
        int index = 0;
        java.lang.String[] result = new java.lang.String[2];
        // Only text after the last ']' is searched for "Version=", so a qualifier inside a
        // bracketed generic argument leaves the outer name unqualified: "List`1[[X, Asm,
        // Version=x]]" comes back whole with a null assembly.
        int endOfGenerics = clr.System.StringStaticWrapper.LastIndexOf(phrase, ']');
        if (endOfGenerics == -1)
        {
            endOfGenerics = 0;
        }
        //endif

        if (!clr.System.StringStaticWrapper.Contains(clr.System.StringStaticWrapper.Substring(phrase, endOfGenerics), "Version="))
        {
            result[0] = phrase;
            result[1] = (java.lang.String) null;
            return  result;
        }
        //endif

        index = clr.System.StringStaticWrapper.LastIndexOf(phrase, "Version=");
        while ((((char)clr.System.StringStaticWrapper.get_Chars(phrase, index) != ',' ? (byte)1 : (byte)0) != 0))
        {
            index--;
        }
        //endwhile

        index--;
        while ((((char)clr.System.StringStaticWrapper.get_Chars(phrase, index) != ',' ? (byte)1 : (byte)0) != 0))
        {
            index--;
        }
        //endwhile

        result[1] = clr.System.StringStaticWrapper.Substring(phrase, index + 1);
        result[0] = clr.System.StringStaticWrapper.Substring(phrase, 0, index);
        return  result;
    } 
    /**
     * Produces "type, assembly" for Type.GetType, or the bare type when Parse found no qualifier.
     */
    private final  java.lang.String CombineFullName(java.lang.String type, java.lang.String assembly)
    {
        if (((java.lang.Object) assembly != null ? (byte)0 : (byte)1) != 0)
        {
            return  type;
        }
        //endif

        return  clr.System.StringStaticWrapper.Concat(type, ", ", assembly);
    } 
    // Resolves "!n" positional references or parameter names against the generic parameters.
    private final  system.Type GetFromParameters(java.lang.String phrase)
    {
        int tmpInt = 0;
        int tmpInt1 = 0;
        int tmpInt2 = 0;
        // The boxed holder serves as the by-reference output of ClrInt32.TryParse below.
        ClrInt32 indexByRef = Boxer.Box(tmpInt);
        if (((java.lang.Object) this._genParameters != null ? (byte)1 : (byte)0) != 0)
        {
            indexByRef.setValue(-1);
            // A leading '!' followed by an integer selects by position: with arguments [A, B],
            // "!1" returns B, and with no arguments it returns the second parameter itself. If the
            // rest does not parse as an integer, the name search below still runs.
            if (((byte)((char)clr.System.StringStaticWrapper.get_Chars(phrase, 0) == '!' ? 1 : 0) != 0 ? (byte)1 : (byte)0) != (byte)0)
            {
                boolean ok = ClrInt32.TryParse(clr.System.StringStaticWrapper.Substring(phrase, 1), indexByRef);
                if (ok)
                {
                    if (((java.lang.Object) this._genArguments != null ? (byte)0 : (byte)1) != 0)
                    {
                        return  this._genParameters[indexByRef.getValue()];
                    }
                    else
                    {
                        return  this._genArguments[indexByRef.getValue()];
                    }
                    //endif

                }
                //endif

            }
            //endif

            for (tmpInt2 = 0; tmpInt2 < this._genParameters.length; tmpInt2++)
            {
                // A name match uses the same index to pick from _genArguments, so the two arrays
                // must line up position by position.
                if (clr.System.StringStaticWrapper.op_Equality(phrase, this._genParameters[tmpInt2].get_Name()))
                {
                    if (((java.lang.Object) this._genArguments != null ? (byte)0 : (byte)1) != 0)
                    {
                        return  this._genParameters[tmpInt2];
                    }
                    else
                    {
                        return  this._genArguments[tmpInt2];
                    }
                    //endif

                }
                //endif

            }
            //endfor

            return  (system.Type) null;
        }
        //endif

        return  (system.Type) null;
    } 
    /**
     * Splits the argument text at top-level commas and parses each piece through Parse. The loop
     * handles every piece followed by a comma and the code after it handles the last one, so at
     * least one argument is always parsed.
     */
    private final  system.Type[] ParseArgList(java.lang.String arguments)
    {
        java.lang.Object tmpObj = null;
        int tmpInt = 0;
        int tmpInt1 = 0;
        java.lang.Object tmpObj1 = null;
        java.lang.Object tmpObj2 = null;
        int index = 0;
        ArrayList args = new ArrayList();
        int current = 0;
        int prev = 0;
        java.lang.String currentArg = null;
        // current is the index just past a comma, so each piece runs from prev up to current - 2
        // and leaves the comma out.
        while ((current = GenericsParser.GetNextArgIndex(arguments, current)) != -1)
        {
            currentArg = clr.System.StringStaticWrapper.Substring(arguments, prev, current - prev - 1);
            currentArg = clr.System.StringStaticWrapper.Trim(currentArg);
            // One outer bracket pair is removed, so "[X, Asm, Version=x]" reaches Parse as an
            // assembly-qualified name, while a bare "X" passes through unchanged.
            if (clr.System.StringStaticWrapper.StartsWith(currentArg, "[") && clr.System.StringStaticWrapper.EndsWith(currentArg, "]"))
            {
                currentArg = clr.System.StringStaticWrapper.Substring(currentArg, 1, clr.System.StringStaticWrapper.get_Length(currentArg) - 2);
            }
            //endif

            args.Add((java.lang.Object) this.Parse(currentArg));
            prev = current;
        }
        //endwhile

        currentArg = clr.System.StringStaticWrapper.Substring(arguments, prev, clr.System.StringStaticWrapper.get_Length(arguments) - prev);
        currentArg = clr.System.StringStaticWrapper.Trim(currentArg);
        if (clr.System.StringStaticWrapper.StartsWith(currentArg, "[") && clr.System.StringStaticWrapper.EndsWith(currentArg, "]"))
        {
            currentArg = clr.System.StringStaticWrapper.Substring(currentArg, 1, clr.System.StringStaticWrapper.get_Length(currentArg) - 2);
        }
        //endif

        args.Add((java.lang.Object) this.Parse(currentArg));
        // Copies the ArrayList into a typed array in the same order, which MakeGenericType takes
        // as parameter order.
        system.Type[] types = new system.Type[args.get_Count()];
        for (index = 0; index < args.get_Count(); index++)
        {
            types[index] = (system.Type) args.get_Item(index);
        }
        //endfor

        return  types;
    } 
    // Returns the index just after the next top-level comma, or -1 when none is left.
    static private int GetNextArgIndex(java.lang.String args, int startIndex)
    {
        int parenthasisSign = 0;
        // The scan goes on while the current character is not a comma or while inside brackets, so
        // commas nested in "[...]" never end it. For "[A, X],[B]" from 0, the comma at 2 is at
        // depth 1 and skipped; the one at 6 ends the scan and 7 is returned.
        for (parenthasisSign = 0; (startIndex < clr.System.StringStaticWrapper.get_Length(args) && (char)clr.System.StringStaticWrapper.get_Chars(args, startIndex) != ',') || parenthasisSign != 0;
        startIndex++)
        {
            if (((byte)((char)clr.System.StringStaticWrapper.get_Chars(args, startIndex) == '[' ? 1 : 0) != 0 ? (byte)1 : (byte)0) != (byte)0)
            {
                parenthasisSign++;
            }
            else if (((byte)((char)clr.System.StringStaticWrapper.get_Chars(args, startIndex) == ']' ? 1 : 0) != 0 ? (byte)1 : (byte)0) != (byte)0)
            {
                parenthasisSign--;
            }
            //endif

        }
        //endfor

        if (((byte)((startIndex == clr.System.StringStaticWrapper.get_Length(args)) ? 1 : 0) != 0 ? (byte)1 : (byte)0) != (byte)0)
        {
            return  -1;
        }
        //endif

        return  startIndex + 1;
    } 
    /**
     * Counts dimensions as one plus the commas after the last "[,": for "Int32[,,]" the suffix is
     * "[,,]", the count stops at 3 on ']', and the element "Int32" is resolved recursively before
     * getMultiDimArrayType(3).
     */
    private final  system.Type ParseMultiDimType(java.lang.String phrase, java.lang.String assembly)
    {
        int tmpInt = 0;
        java.lang.Object tmpObj = null;
        int tmpInt1 = 0;
        java.lang.String elementTypeName = null;
        int suffixIndex = clr.System.StringStaticWrapper.LastIndexOf(phrase, "[,");
        java.lang.String multiDimSufix = clr.System.StringStaticWrapper.Substring(phrase, suffixIndex);
        int numberOfDimensions;
        for (numberOfDimensions = 1; clr.System.StringStaticWrapper.get_Length(multiDimSufix) > numberOfDimensions && (char)clr.System.StringStaticWrapper.get_Chars(multiDimSufix, numberOfDimensions) == ','; numberOfDimensions++);
        //endfor

        elementTypeName = clr.System.StringStaticWrapper.Substring(phrase, 0, suffixIndex);
        return  this.ParseInternal(elementTypeName, assembly).getMultiDimArrayType(numberOfDimensions);
    } 
    /**
     * Accepts a phrase ending in ",]" only when its run of trailing commas starts right after '[':
     * "T[,]" and "T[,,]" pass, but "Dict`2[A,]" fails because 'A' comes before the comma.
     */
    public final  boolean IsKindOfMultiDimArray(java.lang.String phrase)
    {
        int index = 0;
        if (!clr.System.StringStaticWrapper.EndsWith(phrase, ",]"))
        {
            return  false;
        }
        //endif

        index = clr.System.StringStaticWrapper.LastIndexOf(phrase, ',');
        while ((((char)clr.System.StringStaticWrapper.get_Chars(phrase, index) == ',' ? (byte)1 : (byte)0) != (byte)0))
        {
            index--;
        }
        //endwhile

        if (((byte)((char)clr.System.StringStaticWrapper.get_Chars(phrase, index) == '[' ? 1 : 0) != 0 ? (byte)1 : (byte)0) != (byte)0)
        {
            return  true;
        }
        //endif

        return  false;
    } 
    /**
     * ParseInternal takes a false result to mean a plain, non-generic name; the result depends
     * only on where, if anywhere, a backtick occurs in the phrase.
     */
    static public boolean IsGenericPhrase(java.lang.String phrase)
    {
        return Compare.cmp(Compare.cmp(JavaStringWrapper.indexOf(phrase, '`'), -1) ? 1 : 0, 0);
    } 
    
    /**
     * Java serialization hook: writes the fields in the default way, then reports the end of
     * serialization to FormatterServices with this class. Any throwable, including a checked one
     * from Class.forName, leaves through rethrow unchanged.
     */
    private  void writeObject(java.io.ObjectOutputStream stream)
        {
            try 
            {
                stream.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, stream, clsCache == null ? clsCache = java.lang.Class.forName("clr.compiler.GenericsParser") : clsCache);
            }
            catch(java.lang.Throwable undeclared)
            {
            throw rethrow(undeclared);
            }
        }
    
/**
 * Passes the typeable to the base constructor and leaves the parameter, argument and loader fields
 * null, so GetFromParameters finds nothing and GetType receives a null loader.
 */
public GenericsParser(clr.compiler.ITypeable typeable)
      { 
         super(typeable); 
      }
 /**
  * Throws x as is; the unchecked cast to the erased type parameter lets checked throwables leave
  * methods that do not declare them. The RuntimeException return type is never produced and only
  * allows callers to write "throw rethrow(...)".
  */
 private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {throw (T)x;}

    /**
     * Reflection metadata for GenericsParser, built through TypeInfo's add calls: type name and
     * base type, the three-argument constructor, the five fields, and the method names split into
     * private and non-private.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Shared instance returned by GenericsParser._GetType.
         */
        static public final clr.compiler.GenericsParser.__Attrib _INSTANCE = new clr.compiler.GenericsParser.__Attrib();
        static public final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("clr.compiler.GenericsParser", "mscorlib", 1048576, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            GenericParameterType[] types = null;
            // In each ParameterInfo array the first slot stands for the return value and is null
            // for the constructor; the declared parameters follow at positions 1 to 3.
            addConstructorData(".ctor", 6278, 0, null, null,
                    new ParameterInfo[]{null, createParameterInfo("genParams", "System.Type[]", 1, 0, types),
                    createParameterInfo("genArgs", "System.Type[]", 2, 0, types),
                    createParameterInfo("loader", "java.lang.ClassLoader", 3, 0, types)}, null);
        }

        public void createFieldData()
        {
            addFieldData("ARRAY_EXT", "ARRAY_EXT", "System.String", 49, null);
            addFieldData("BYREF_EXT", "BYREF_EXT", "System.String", 49, null);
            addFieldData("_genParameters", "_genParameters", "System.Type[]", 1, null);
            addFieldData("_genArguments", "_genArguments", "System.Type[]", 1, null);
            addFieldData("m_loader", "m_loader", "java.lang.ClassLoader", 1, null);
        }

        protected java.lang.String[] GetPrivateMethodsNames()
        {
            return new java.lang.String[]{"ParseInternal", "ParseQualifiedName", "CombineFullName", "GetFromParameters",
                    "ParseArgList", "GetNextArgIndex", "ParseMultiDimType"};
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new java.lang.String[]{"Parse", "IsKindOfMultiDimArray", "IsGenericPhrase"};
        }

        /**
         * Looks up method metadata by the lowercased method name and returns a one-element array;
         * any other name, including a differently cased one, yields null.
         */
        protected MethodData[] createMethodData(java.lang.String s)
        {
            if (s.equals("combinefullname"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("CombineFullName", "CombineFullName", 129, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types),
                        createParameterInfo("type", "System.String", 1, 0, types),
                        createParameterInfo("assembly", "System.String", 2, 0, types)}, types, 0, 0, 3);
                return datas;
            }
            if (s.equals("getfromparameters"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetFromParameters", "GetFromParameters", 129, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Type", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types)}, types, 0, 0, 4);
                return datas;
            }
            if (s.equals("getnextargindex"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetNextArgIndex", "GetNextArgIndex", 145, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, types),
                        createParameterInfo("args", "System.String", 1, 0, types),
                        createParameterInfo("startIndex", "System.Int32", 2, 0, types)}, types, 0, 0, 6);
                return datas;
            }
            if (s.equals("isgenericphrase"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("IsGenericPhrase", "IsGenericPhrase", 150, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types)}, types, 0, 0, 9);
                return datas;
            }
            if (s.equals("iskindofmultidimarray"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("IsKindOfMultiDimArray", "IsKindOfMultiDimArray", 134, 0, null,
                        null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types)}, types, 0, 0, 8);
                return datas;
            }
            if (s.equals("parse"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("Parse", "Parse", 134, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Type", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types)}, types, 0, 0, 0);
                return datas;
            }
            if (s.equals("parsearglist"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ParseArgList", "ParseArgList", 129, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Type[]", 0, 0, types),
                        createParameterInfo("arguments", "System.String", 1, 0, types)}, types, 0, 0, 5);
                return datas;
            }
            if (s.equals("parseinternal"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ParseInternal", "ParseInternal", 129, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Type", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types),
                        createParameterInfo("assembly", "System.String", 2, 0, types)}, types, 0, 0, 1);
                return datas;
            }
            if (s.equals("parsemultidimtype"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ParseMultiDimType", "ParseMultiDimType", 129, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Type", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types),
                        createParameterInfo("assembly", "System.String", 2, 0, types)}, types, 0, 0, 7);
                return datas;
            }
            if (s.equals("parsequalifiedname"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ParseQualifiedName", "ParseQualifiedName", 129, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.String[]", 0, 0, types),
                        createParameterInfo("phrase", "System.String", 1, 0, types)}, types, 0, 0, 2);
                return datas;
            }
            return null;
        }
    }
}
