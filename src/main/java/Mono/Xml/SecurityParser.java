/*
 * Turns an XML string into a tree of SecurityElement objects. LoadXml resets the parser state,
 * wraps the text in a StringReader and hands it to the inherited Parse, which calls this object's
 * handler methods back as it reads. OnStartElement and OnEndElement keep a stack of open elements
 * so that each new element is attached as a child of the innermost one, and OnChars writes text to
 * whichever element is current. ToXml returns the root built by the last parse. The nested
 * __Attrib class supplies reflection metadata describing this class's type, fields and public
 * methods.
 */
package Mono.Xml;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Stack;
import system.GenericParameterType;
import system.IO.StringReader;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Security.SecurityElement;
import system.Type;

public class SecurityParser extends SmallXmlParser
      implements Cloneable, ITypeableImplementable, SmallXmlParser.IContentHandler {
  /**
   * Filled by the first call of _GetType or writeObject and reused after that.
   */
  private static Class securityParserClass;
  /**
   * Filled by the first LoadXml and reused for every later call.
   */
  private static Type stringReaderType;

  /**
   * Top element of the last parse; it stays null until the first start tag arrives.
   */
  private SecurityElement root;

  /**
   * Element that receives attributes in OnStartElement and text in OnChars.
   */
  private SecurityElement current;

  /**
   * Elements still open; its top is the parent of the next element that starts.
   */
  private Stack stack;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException {
    // Returns the shared descriptor only when the runtime class is exactly SecurityParser, so a
    // subclass gets null here.
    return getClass() == (securityParserClass != null
            ? securityParserClass : (securityParserClass = Class.forName("Mono.Xml.SecurityParser")))
            ? __Attrib._INSTANCE : null;
  }

  public SecurityParser() {
    super();
    root = null;
    current = null;
    stack = null;
    // Created once and reused; LoadXml clears it instead of replacing it.
    stack = new Stack();
  }

  public final void LoadXml(String xml) {
    // Clearing both root and the stack keeps one parse from attaching elements to the tree of an
    // earlier one.
    root = null;
    stack.Clear();
    StringReader reader;
    // Use a transparent proxy for the reader when remoting activation is enabled
    if (RemotingHelper.IsProxyActivationEnabled(stringReaderType != null
          ? stringReaderType : (stringReaderType = Type.GetType("System.IO.StringReader", true)))) {
      // The constructor is found from its signature string, and xml is passed as its single
      // argument.
      reader = (StringReader) RemotingHelper.CreateTransparentProxy(ConstructorInfo.
              CreateConstructorInfo(".ctor(System.String;)",
              stringReaderType), new Object[] { xml });
    }
    else {
      reader = new StringReader(xml);
    }
    // Parse drives the handler callbacks on this object, so the tree is complete once it returns.
    super.Parse(reader, this);
  }

  public final SecurityElement ToXml() {
    // Null if LoadXml has never been called; otherwise the root of the most recent parse.
    return root;
  }

  /**
   * Parse start, processing instructions and ignorable whitespace leave the tree unchanged.
   */
  public void OnStartParsing(SmallXmlParser parser) {
  }

  public void OnProcessingInstruction(String name, String text) {
  }

  public void OnIgnorableWhitespace(String s) {
  }

  public void OnStartElement(String name, IAttrList attrs) {
    int length;
    int i = 0;
    SecurityElement newel = new SecurityElement(name);
    // The first element of a parse becomes the root; every later one is a child of the element on
    // top of the stack.
    if (root == null) {
      root = newel;
      current = newel;
    }
    else {
      // For <a><b/></a>, a is pushed first, so when b starts Peek returns a and b becomes its
      // child.
      SecurityElement parent = (SecurityElement) stack.Peek();
      parent.AddChild(newel);
    }
    // Pushed so that elements nested inside newel are attached to it until its end tag pops it.
    stack.Push(newel);
    current = newel;
    length = attrs.get_Length();
    for (i = 0; i < length; i++) {
      // Each attribute value is passed through SecurityElement.Escape before it is stored, and
      // names are kept as given.
      current.AddAttribute(attrs.GetName(i),
              SecurityElement.Escape(attrs.GetValue(i)));
    }
  }

  public void OnEndElement(String name) {
    // Pop removes the element being closed; text that follows belongs to its parent again.
    stack.Pop();
    current = stack.get_Count() > 0 ? (SecurityElement) stack.Peek() : root;
  }

  public void OnChars(String ch) {
    // The escaped text is written with set_Text on the current element.
    current.set_Text(SecurityElement.Escape(ch));
  }

  public void OnEndParsing(SmallXmlParser parser) {
  }

  private void writeObject(ObjectOutputStream stream) {
    try {
      stream.defaultWriteObject();
      // The serialization event is raised only after the default fields have been written, and
      // Class.forName is used if the class has not been cached yet.
      FormatterServices.EndSerializationEvent(this, stream,
              securityParserClass != null
              ? securityParserClass : (securityParserClass = Class.forName("Mono.Xml.SecurityParser")));
    }
    catch (Throwable thrown) {
      // Any failure, including a ClassNotFoundException from the lookup, leaves this method
      // unchecked.
      throw rethrow(thrown);
    }
  }

  public SecurityParser(ITypeable typeable) {
    // Only passes the descriptor to the base constructor; none of this class's fields are assigned
    // here.
    super(typeable);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable propagates unchanged, and the declared return
    // type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Reflection metadata for SecurityParser; _INSTANCE is the single shared descriptor returned by
   * _GetType.
   */
  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final SecurityParser.__Attrib _INSTANCE = new SecurityParser.__Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("Mono.Xml.SecurityParser", "mscorlib", 1048576, null, null, null);
      addBaseType("Mono.Xml.SmallXmlParser");
      // The handler interface is named with a plus sign to mark it as nested inside
      // SmallXmlParser.
      addInterfaces(new String[] { "Mono.Xml.SmallXmlParser+IContentHandler" });
    }

    public void createConstructorData() {
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public void createFieldData() {
      // Records the three instance fields together with their runtime type names.
      addFieldData("root", "root", "System.Security.SecurityElement", 1, null);
      addFieldData("current", "current", "System.Security.SecurityElement", 1, null);
      addFieldData("stack", "stack", "System.Collections.Stack", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      // These names describe the public surface, while createMethodData expects the lowercase
      // forms of the same names.
      return new String[] { "LoadXml", "ToXml", "OnStartParsing",
                "OnProcessingInstruction", "OnIgnorableWhitespace",
                "OnStartElement", "OnEndElement", "OnChars", "OnEndParsing" };
    }

    protected MethodData[] createMethodData(String methodName) {
      // The match uses case-sensitive equals against lowercase literals, so "loadxml" finds a
      // method but "LoadXml" returns null.
      if (methodName.equals("loadxml")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        // Slot 0 of the parameter array describes the return value, which is null for void
        // methods, and real parameters are numbered from 1.
        methodData[0] = CreateMethodData("LoadXml",
                "LoadXml", 134, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("xml", "System.String", 1, 0, types) },
                types, 0, 0, 0);
        return methodData;
      }
      else if (methodName.equals("onchars")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnChars",
                "OnChars", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("ch", "System.String", 1, 0, types) },
                types, 0, 0, 7);
        return methodData;
      }
      else if (methodName.equals("onendelement")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnEndElement",
                "OnEndElement", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("name", "System.String", 1, 0, types) },
                types, 0, 0, 6);
        return methodData;
      }
      else if (methodName.equals("onendparsing")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnEndParsing",
                "OnEndParsing", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("parser", "Mono.Xml.SmallXmlParser", 1, 0, types) },
                types, 0, 0, 8);
        return methodData;
      }
      else if (methodName.equals("onignorablewhitespace")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnIgnorableWhitespace",
                "OnIgnorableWhitespace", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("s", "System.String", 1, 0, types) },
                types, 0, 0, 4);
        return methodData;
      }
      else if (methodName.equals("onprocessinginstruction")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnProcessingInstruction",
                "OnProcessingInstruction", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("name", "System.String", 1, 0, types), createParameterInfo("text", "System.String", 2, 0, types) },
                types, 0, 0, 3);
        return methodData;
      }
      else if (methodName.equals("onstartelement")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnStartElement",
                "OnStartElement", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("name", "System.String", 1, 0, types), createParameterInfo("attrs", "Mono.Xml.SmallXmlParser+IAttrList", 2, 0, types) },
                types, 0, 0, 5);
        return methodData;
      }
      else if (methodName.equals("onstartparsing")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        methodData[0] = CreateMethodData("OnStartParsing",
                "OnStartParsing", 486, 0, null, null, "",
                new ParameterInfo[] { null, createParameterInfo("parser", "Mono.Xml.SmallXmlParser", 1, 0, types) },
                types, 0, 0, 2);
        return methodData;
      }
      else if (methodName.equals("toxml")) {
        MethodData[] methodData =
                new MethodData[1];
        GenericParameterType[] types = null;
        // Here slot 0 holds the SecurityElement return type, and the method takes no parameters.
        methodData[0] = CreateMethodData("ToXml",
                "ToXml", 134, 0, null, null, "",
                new ParameterInfo[] { createParameterInfo(null, "System.Security.SecurityElement", 0, 0, types) },
                types, 0, 0, 1);
        return methodData;
      }
      else
        return null;
    }
  }
}
