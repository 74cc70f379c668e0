/*
 * Provides a do-nothing implementation of SmallXmlParser.IContentHandler, so a subclass overrides
 * only the parser callbacks it cares about and inherits empty bodies for the rest. The class holds
 * no instance state; every callback ignores its arguments and returns at once. __Attrib describes
 * the constructor, the implemented interface and the seven callbacks for reflection lookups keyed
 * by lowercase method name.
 */
package Mono.Xml;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DefaultHandler extends system.Object
	implements SmallXmlParser.IContentHandler, Cloneable, ITypeableImplementable {

	private static Class classRef;

	// TypeMap for reflection

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final DefaultHandler.__Attrib _INSTANCE 			= new DefaultHandler.__Attrib();
		public static final long versionSignature									= 1355918497L;
		public void createTypeData() {
			addTypeData("Mono.Xml.DefaultHandler", "mscorlib", 1048576, null, null, null);
			addBaseType("System.Object");
			// The "+" separates an outer type from its nested type in CLR type naming, so this
			// names IContentHandler inside SmallXmlParser.
			addInterfaces(new String[] {"Mono.Xml.SmallXmlParser+IContentHandler"});
		}
		protected String[] GetNonPrivateMethodsNames() {
			return(new String[] {"OnStartParsing", "OnEndParsing", "OnStartElement", "OnEndElement", "OnChars", "OnIgnorableWhitespace", "OnProcessingInstruction"});
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null}, null);
		}
		/**
		 * Keys are compared case-sensitively against lowercase strings, so callers must lowercase
		 * the requested name. An unmatched name returns null. The final argument runs 0 to 6 in
		 * the same order as GetNonPrivateMethodsNames, and any added callback must keep that
		 * pairing.
		 */
		protected MethodData[] createMethodData(String name) {
			MethodData[] m = null;
			if (name.equals("onstartparsing")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnStartParsing", "OnStartParsing", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("parser", "Mono.Xml.SmallXmlParser", 1, 0, null)}, null, 0, 0, 0);
			}
			else if (name.equals("onendparsing")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnEndParsing", "OnEndParsing", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("parser", "Mono.Xml.SmallXmlParser", 1, 0, null)}, null, 0, 0, 1);
			}
			else if (name.equals("onstartelement")) {
				m = new MethodData[1];
				// Slot 0 is null because the callback returns void. The parameters follow in slots
				// 1 and 2, and their positions match the declared order.
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnStartElement", "OnStartElement", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, null), createParameterInfo("attrs", "Mono.Xml.SmallXmlParser+IAttrList", 2, 0, null)}, null, 0, 0, 2);
			}
			else if (name.equals("onendelement")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnEndElement", "OnEndElement", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, null)}, null, 0, 0, 3);
			}
			else if (name.equals("onchars")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnChars", "OnChars", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("s", "System.String", 1, 0, null)}, null, 0, 0, 4);
			}
			else if (name.equals("onignorablewhitespace")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnIgnorableWhitespace", "OnIgnorableWhitespace", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("s", "System.String", 1, 0, null)}, null, 0, 0, 5);
			}
			else if (name.equals("onprocessinginstruction")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("OnProcessingInstruction", "OnProcessingInstruction", 486, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, null), createParameterInfo("text", "System.String", 2, 0, null)}, null, 0, 0, 6);
			}
			return m;
		}
	}

	public static final long serialVersionUID									= 13303790L;

	public static final long versionSignature									= 1355918497L;

	public DefaultHandler() {}

	/**
	 * Empty bodies ignore every argument, so a null parser, name, attribute list or text passes
	 * through without error.
	 */
	public void OnStartParsing(SmallXmlParser parser) {}

	public void OnEndParsing(SmallXmlParser parser) {}

	public void OnStartElement(String name, SmallXmlParser.IAttrList attrs) {}

	public void OnEndElement(String name) {}

	public void OnChars(String s) {}

	public void OnIgnorableWhitespace(String s) {}

	public void OnProcessingInstruction(String name, String text) {}

	/**
	 * Resolves and caches the Class on first use. It returns the metadata only for an exact
	 * DefaultHandler instance, so a subclass gets null unless it overrides this method.
	 */
	public Type _GetType() throws ClassNotFoundException { return ((classRef != null ? classRef : (classRef = Class.forName("Mono.Xml.DefaultHandler"))) == getClass() ? DefaultHandler.__Attrib._INSTANCE : null); }

	// preserve serializable property
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// Runs after defaultWriteObject. Since the class has no instance fields, the default
			// write adds nothing of its own before FormatterServices is notified.
			FormatterServices.EndSerializationEvent(this, stream, (classRef != null ? classRef : (classRef = Class.forName("Mono.Xml.DefaultHandler"))));
		}  catch(Throwable x) { throw rethrow(x); }
	}

	public DefaultHandler(ITypeable typeable) {
		// Forwards the ITypeable to the system.Object base constructor without touching any state
		// here.
		super(typeable);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure leaves the cast to T unchecked, so any Throwable, checked ones included, is
		// rethrown as is without a throws clause.
		throw (T) thrown;
	}

}
