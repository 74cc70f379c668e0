/*
 * Turns a stratum text into a dictionary of JSR145LineInformation entries. Parse wraps the string
 * in a StringReader and drops five header lines. It passes each following line, up to the one
 * starting with "*L", to AddSourceFile, which fills a file-id-to-name dictionary. Each later line,
 * up to "*E", goes to CreatelineInfo, which resolves its file id through that dictionary. The
 * nested __Attrib class supplies reflection metadata for the type, and the static _class cache is
 * shared by _GetType and writeObject.
 */
package clr.compiler;

import clr.System.StringStaticWrapper;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.GenericParameterType;
import system.IO.StringReader;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JSR145Parser extends system.Object implements Cloneable, ITypeableImplementable
{

	/**
	 * One-element separator arrays handed to Split: space for source-file lines, and '#' and ':'
	 * for line entries. The static block fills them before any Parse call can use them.
	 */
	private static char[] SPACE_CHAR_ARRAY = null;
	private static char[] DIEZ_CHAR_ARRAY = null;
	private static char[] DOTS_CHAR_ARRAY = null;
	
	static
	{
		;
		SPACE_CHAR_ARRAY = new char[1];
		SPACE_CHAR_ARRAY[0] = ' ';
		DIEZ_CHAR_ARRAY = new char[1];
		DIEZ_CHAR_ARRAY[0] = '#';
		DOTS_CHAR_ARRAY = new char[1];
		DOTS_CHAR_ARRAY[0] = ':';
	}
	
	public JSR145Parser (ITypeable delegatingObject)
	{
		super(delegatingObject);
	}

	public static final long versionSignature = 1355918497L;
	
	/**
	 * Reflection metadata for JSR145Parser: type, base type, the no-argument constructor, the
	 * three separator fields and the names of the private and non-private methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final JSR145Parser.__Attrib _INSTANCE = new JSR145Parser.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			addTypeData("clr.compiler.JSR145Parser", "mscorlib", 0x100000, null, null, null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			addConstructorData(".ctor", 0x1886, 0, null, null, 
				 new ParameterInfo[] {
				null
				}, 
				null);		}
		
		public void createFieldData()
		{
			addFieldData("SPACE_CHAR_ARRAY", "SPACE_CHAR_ARRAY", "System.Char[]", 0x00000011, null);
			addFieldData("DIEZ_CHAR_ARRAY", "DIEZ_CHAR_ARRAY", "System.Char[]", 0x00000011, null);
			addFieldData("DOTS_CHAR_ARRAY", "DOTS_CHAR_ARRAY", "System.Char[]", 0x00000011, null);
		}
		
		public void createReflectionCache()
		{
			InitReflectionCache (2, 0);
		}
		
		protected String[] GetPrivateMethodsNames() 
		{
			return new String[] {"AddSourceFile", 
				"CreatelineInfo"
				};
		}
		
		protected String[] GetNonPrivateMethodsNames() 
		{
			return new String[] {"Parse"};
		}
		
		/**
		 * Matches only the lowercase method names and builds a one-element MethodData array for
		 * each; any other name yields null.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType[] gParameters = null;
			MethodData[] lMethods = null;
			ParameterInfo[] lParameterInfo = null;
			
			if (methodName.equals("addsourcefile"))
			{
				lMethods = new MethodData[1];
				
				// Slot 0 of each parameter array describes the return value, so it stays null for
				// the void AddSourceFile; the real parameters follow by position from 1.
				lParameterInfo = new ParameterInfo[] {
					null
				
 ,createParameterInfo("sourceFiles", "System.Collections.Generic.Dictionary`2[System.Int32,System.String]", 1, 0, gParameters)
 ,createParameterInfo("sourceFileLine", "System.String", 2, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("AddSourceFile" /*MethodName*/,
				/*JavaName*/"AddSourceFile",
					0x00000091 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					1
					);
				return lMethods;
			}
			else
			if (methodName.equals("createlineinfo"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
 createParameterInfo(null, "clr.compiler.JSR145LineInformation", 0, 0, gParameters)
 ,createParameterInfo("sourceFiles", "System.Collections.Generic.Dictionary`2[System.Int32,System.String]", 1, 0, gParameters)
 ,createParameterInfo("lineString", "System.String", 2, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("CreatelineInfo" /*MethodName*/,
				/*JavaName*/"CreatelineInfo",
					0x00000091 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					2
					);
				return lMethods;
			}
			else
			if (methodName.equals("parse"))
			{
				lMethods = new MethodData[1];
				
				lParameterInfo = new ParameterInfo[] {
 createParameterInfo(null, "System.Collections.Generic.Dictionary`2[System.Int32,clr.compiler.JSR145LineInformation]", 0, 0, gParameters)
 ,createParameterInfo("jsrStratum", "System.String", 1, 0, gParameters)
				};
				
				lMethods[0] = TypeInfo.CreateMethodData("Parse" /*MethodName*/,
				/*JavaName*/"Parse",
					0x00000093 /*Attribute*/,
					0 /*Token*/,
					null /*ExceptionTokens*/,
					null /*LocalVarToken*/,
					"" /*Signature*/,
					lParameterInfo /*Parameters*/,
					gParameters,
					0,
					0,
					0
					);
				return lMethods;
			}
			else			return null;
		}
		
	}	private static Class _class = null;
	/**
	 * Hands out the metadata instance only when the runtime class is exactly JSR145Parser, so a
	 * subclass gets null. The Class lookup is cached in _class on first use.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return (_class == null ? _class = Class.forName("clr.compiler.JSR145Parser") : _class) == this.getClass() ?
			JSR145Parser.__Attrib._INSTANCE :
			null;
	}
	

	/**
	 * Expects five header lines, then "id name" lines ending at a line starting with "*L", then
	 * "a#id:b" lines ending at one starting with "*E". Both marker lines are consumed by the loop
	 * tests and never parsed.
	 */
	public static Dictionary_2 Parse (
		final String jsrStratum)
	{
		StringReader reader = null;
		String line = null;
		Dictionary_2 sourceFiles = null;
		Dictionary_2 JSRData = 
			new Dictionary_2 (GenericHelper.GetResolvableType (
			"System.Collections.Generic.Dictionary`2[System.Int32,clr.compiler.JSR145LineInformation]", 
			JSR145Parser.__Attrib._INSTANCE, 0));
		JSR145LineInformation lineInfo = null;
		
		// Create a new stream to read from a string.
		reader = RemotingHelper.IsProxyActivationEnabled (clr.compiler.JSR145Parser.stringReaderType != null ? clr.compiler.JSR145Parser.stringReaderType : (clr.compiler.JSR145Parser.stringReaderType = Type.GetType ("System.IO.StringReader", true))) ?
		       (StringReader)RemotingHelper.CreateTransparentProxy (
			ConstructorInfo.CreateConstructorInfo (".ctor(System.String;)", 
			clr.compiler.JSR145Parser.stringReaderType), 
			new Object[] {
				jsrStratum
			}) :
		       new StringReader (jsrStratum);
		// skip the header lines
		for (int i=0; i<5; i++)
		{
			// Each read overwrites line; only the reader's position matters, so the header lines
			// are skipped without being looked at.
			line = reader.ReadLine ();
		}
		
		// obtain a list of sources from the stream by reading line by line
		sourceFiles = 
			new Dictionary_2 (GenericHelper.GetResolvableType (
			"System.Collections.Generic.Dictionary`2[System.Int32,System.String]", 
			JSR145Parser.__Attrib._INSTANCE, 1));
		
		
		while (!StringStaticWrapper.StartsWith (line = reader.ReadLine (), "*L"))
		{
			AddSourceFile (sourceFiles, line);
		}

		// and now obtain jsr data by reading line by line
		while (!StringStaticWrapper.StartsWith (line = reader.ReadLine (), "*E"))
		{
			// Every entry resolves its file id against the dictionary that the previous loop
			// finished building. It is stored under the value its get_SourceLineNumber returns,
			// not under its position in the input.
			lineInfo = CreatelineInfo (sourceFiles, line);
			// store the result in hash by the source line as key
			JSRData.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$ (Boxer.Box (lineInfo.get_SourceLineNumber ()), lineInfo);
		}
		
		return JSRData;
	}
	
	/**
	 * Splits on spaces and maps the integer first token to the second, so "1 Foo.java" stores 1 ->
	 * "Foo.java". Any tokens after the second are ignored.
	 */
	private static void AddSourceFile (
		final Dictionary_2 sourceFiles, 
		final String sourceFileLine)
	{
		String[] tokens = null;
		
		tokens = StringStaticWrapper.Split (sourceFileLine, clr.compiler.JSR145Parser.SPACE_CHAR_ARRAY);
		// store a source file in a temp hash by its file id
		// as key and source file name as values
		sourceFiles.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$ (Boxer.Box (ClrInt32.Parse (tokens[(0)])), tokens[(1)]);
	}
	
	/**
	 * For "12#1:34" the '#' split gives ["12", "1:34"] and the ':' split gives ["1", "34"]. That
	 * yields targetLine 12, sourceLine 34 and targetFile set to whatever name id 1 maps to in
	 * sourceFiles.
	 */
	private static JSR145LineInformation CreatelineInfo (
		final Dictionary_2 sourceFiles, 
		final String lineString)
	{
		String[] sourceTargetTokens = null;
		String[] targetTokens = null;
		int sourceLine = 0;
		int targetLine = 0;
		String targetFile = null;
		
		// split line by '#'
		sourceTargetTokens = StringStaticWrapper.Split (lineString, clr.compiler.JSR145Parser.DIEZ_CHAR_ARRAY);
		// split the target file id from the line number
		targetTokens = StringStaticWrapper.Split (sourceTargetTokens[(1)], clr.compiler.JSR145Parser.DOTS_CHAR_ARRAY);

		// get the target line
		targetLine = ClrInt32.Parse (sourceTargetTokens[(0)]);

		// obtain the target string
		targetFile = StringStaticWrapper.StringCastClass (sourceFiles.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$ (Boxer.Box (ClrInt32.Parse (targetTokens[(0)]))));
		// construct a line information
		sourceLine = ClrInt32.Parse (targetTokens[(1)]);
		// Argument order is source line, file name, then the number taken from before the '#'.
		return new JSR145LineInformation (sourceLine, targetFile, targetLine);
	}
	
	
	public JSR145Parser ()
	{
		
	}
	

	public static final long serialVersionUID = 13303790L;
	
	/**
	 * Runs default field serialization first, then reports the end of serialization to
	 * FormatterServices with the cached class. Any failure, checked or not, leaves through
	 * rethrow.
	 */
	private void writeObject(ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oos, clr.compiler.JSR145Parser._class == null ? clr.compiler.JSR145Parser._class = Class.forName("clr.compiler.JSR145Parser") : (clr.compiler.JSR145Parser._class));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Type erasure turns the cast into a no-op, so a checked exception escapes without a
		// throws clause. The RuntimeException return type only lets callers write "throw
		// rethrow(e)"; the method never returns.
		throw (T) thrown;
	}
	
	/**
	 * Looked up by name on the first Parse call and reused afterwards; it also serves as the type
	 * for the proxied constructor.
	 */
	private static Type stringReaderType = null;
}
