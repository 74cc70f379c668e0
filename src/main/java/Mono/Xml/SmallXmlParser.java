/*
 * A small XML parser: it reads a document from a TextReader and reports its parts to an
 * IContentHandler as it goes — the start and end of the document, each start tag with its
 * attributes, each end tag, text (entities and character references resolved; text that is only
 * white space is reported as ignorable), and processing instructions. Comments, CDATA sections and
 * a DOCTYPE are read too; comments and the DOCTYPE are skipped. Malformed input throws a
 * SmallXmlParserException that tells the line and column where the parser stopped.
 */
package Mono.Xml;

import clr.compiler.ITypeable;

import java.util.ArrayList;

import system.IO.TextReader;

/**
 * Parse resets every field below before it reads anything, so one instance can parse several
 * documents in turn. The private helpers share the reader, the position counters, the stack of
 * open elements and the text buffer.
 */
public class SmallXmlParser extends system.Object {

  /**
   * OnStartParsing is called first, then the events in document order. OnEndParsing is called only
   * when the whole input has passed the end-of-document checks in Parse.
   */
  public interface IContentHandler {
    void OnStartParsing(SmallXmlParser parser);

    void OnEndParsing(SmallXmlParser parser);

    void OnStartElement(String name, IAttrList attrs);

    void OnEndElement(String name);

    void OnProcessingInstruction(String name, String text);

    void OnChars(String text);

    void OnIgnorableWhitespace(String text);
  }

  public interface IAttrList {
    int get_Length();

    String GetName(int i);

    String GetValue(int i);
  }

  /**
   * names and values are parallel lists: index i of each belongs to the same attribute.
   * readStartTag fills both directly, in source order.
   */
  private static final class AttrList implements IAttrList {
    private final ArrayList names = new ArrayList();
    private final ArrayList values = new ArrayList();

    public int get_Length() {
      return names.size();
    }

    public String GetName(int i) {
      return (String) names.get(i);
    }

    public String GetValue(int i) {
      return (String) values.get(i);
    }
  }

  private TextReader reader;
  private IContentHandler handler;
  /**
   * line starts at 1 and column at 0, and read() advances them, so error() can report where the
   * parser stopped.
   */
  private int line;
  private int column;
  /**
   * A stack of the names of start tags not yet closed; the last entry is the innermost element.
   */
  private final ArrayList openElements = new ArrayList();
  /**
   * Collects text, resolved references and CDATA content until the next markup or the end of input
   * flushes it.
   */
  private final StringBuilder buffer = new StringBuilder();

  public SmallXmlParser() {
    super();
  }

  public SmallXmlParser(ITypeable typeable) {
    super(typeable);
  }

  public void Parse(TextReader input, IContentHandler contentHandler) {
    reader = input;
    handler = contentHandler;
    line = 1;
    column = 0;
    openElements.clear();
    buffer.setLength(0);
    handler.OnStartParsing(this);
    boolean rootSeen = false;
    while (peek() >= 0) {
      // The '<' is consumed first; the character after it picks the kind of markup.
      if (peek() == '<') {
        read();
        int c = peek();
        if (c == '/') {
          flushText();
          read();
          readEndTag();
        } else if (c == '?') {
          flushText();
          read();
          readProcessingInstruction();
        } else if (c == '!') {
          // A comment does not flush the buffer, so text before and after a comment reaches the
          // handler as one OnChars call.
          read();
          readDeclaration();
        } else {
          flushText();
          // The stack is empty only after the root has closed, so a second top-level start tag is
          // rejected.
          if (rootSeen && openElements.isEmpty())
            throw error("Multiple document elements");
          rootSeen = true;
          readStartTag();
        }
      } else if (peek() == '&') {
        read();
        buffer.append(readReference());
      } else {
        buffer.append((char) read());
      }
    }
    // Flushes text after the last tag. White space after the root goes to OnIgnorableWhitespace,
    // and any other text there throws.
    flushText();
    if (!openElements.isEmpty())
      throw error("Element " + openElements.get(openElements.size() - 1) + " is not closed");
    if (!rootSeen)
      throw error("No document element");
    handler.OnEndParsing(this);
  }

  private int peek() {
    return reader.Peek();
  }

  /**
   * A '\n' moves to the next line at column 0. Any other value, including -1 at the end of input,
   * adds one to the column.
   */
  private int read() {
    int c = reader.Read();
    if (c == '\n') {
      line++;
      column = 0;
    } else {
      column++;
    }
    return c;
  }

  private SmallXmlParserException error(String message) {
    return new SmallXmlParserException(message, line, column);
  }

  private void expect(int c) {
    int got = read();
    if (got < 0)
      throw error("Unexpected end of input");
    if (got != c)
      throw error("Expected '" + (char) c + "' but found '" + (char) got + "'");
  }

  private void skipWhitespace() {
    while (peek() >= 0 && Character.isWhitespace((char) peek()))
      read();
  }

  /**
   * readName does not check the first character on its own, so a name may begin with a digit, '-'
   * or '.'.
   */
  private static boolean isNameChar(int c) {
    return c >= 0 && (Character.isLetterOrDigit((char) c) || c == '_' || c == ':' || c == '-' || c == '.');
  }

  private String readName() {
    StringBuilder name = new StringBuilder();
    while (isNameChar(peek()))
      name.append((char) read());
    if (name.length() == 0)
      throw error(peek() < 0 ? "Unexpected end of input" : "Invalid name start '" + (char) peek() + "'");
    return name.toString();
  }

  /** Text between tags: white space alone is ignorable, anything else is character data. */
  private void flushText() {
    if (buffer.length() == 0)
      return;
    String text = buffer.toString();
    buffer.setLength(0);
    // trim() drops every character up to U+0020, so a buffer of spaces, tabs and line breaks
    // counts as ignorable even outside the root.
    if (text.trim().length() == 0)
      handler.OnIgnorableWhitespace(text);
    else if (openElements.isEmpty())
      throw error("Text outside the document element");
    else
      handler.OnChars(text);
  }

  /** After '&': a named entity or a decimal / hexadecimal character reference, up to ';'. */
  private String readReference() {
    StringBuilder name = new StringBuilder();
    while (peek() >= 0 && peek() != ';') {
      // The check runs before each append, so at most 11 characters fit before ';'; a 12th throws.
      if (name.length() > 10)
        throw error("Invalid entity reference");
      name.append((char) read());
    }
    expect(';');
    String ref = name.toString();
    if (ref.equals("lt"))
      return "<";
    if (ref.equals("gt"))
      return ">";
    if (ref.equals("amp"))
      return "&";
    if (ref.equals("quot"))
      return "\"";
    if (ref.equals("apos"))
      return "'";
    // "#x41" parses 41 in base 16 to 65 and returns "A", and "#65" does the same in decimal.
    // NumberFormatException extends IllegalArgumentException, so the catch also covers bad digits,
    // "#x" with no digits, and code points that Character.toChars rejects.
    try {
      if (ref.startsWith("#x"))
        return new String(Character.toChars(Integer.parseInt(ref.substring(2), 16)));
      if (ref.startsWith("#"))
        return new String(Character.toChars(Integer.parseInt(ref.substring(1))));
    } catch (IllegalArgumentException e) {
      throw error("Invalid character reference &" + ref + ";");
    }
    throw error("Unknown entity &" + ref + ";");
  }

  private void readStartTag() {
    String name = readName();
    AttrList attrs = new AttrList();
    while (true) {
      skipWhitespace();
      // The loop exits only on '/' or '>', so the read() after it returns one of the two.
      int c = peek();
      if (c < 0)
        throw error("Unexpected end of input");
      if (c == '/' || c == '>')
        break;
      String attrName = readName();
      if (attrs.names.contains(attrName))
        throw error("Attribute " + attrName + " is given twice");
      skipWhitespace();
      expect('=');
      skipWhitespace();
      attrs.names.add(attrName);
      attrs.values.add(readAttributeValue());
    }
    handler.OnStartElement(name, attrs);
    // For "<a/>", OnEndElement follows OnStartElement at once and nothing is pushed; otherwise the
    // name waits on the stack for its end tag.
    if (read() == '/') {
      expect('>');
      handler.OnEndElement(name);
    } else {
      openElements.add(name);
    }
  }

  private String readAttributeValue() {
    // Either quote character opens the value, and only the same character closes it, so the other
    // kind may appear inside as plain text.
    int quote = read();
    if (quote != '"' && quote != '\'')
      throw error("An attribute value must be quoted");
    StringBuilder value = new StringBuilder();
    while (true) {
      int c = read();
      if (c < 0)
        throw error("Unexpected end of input");
      if (c == quote)
        return value.toString();
      if (c == '<')
        throw error("'<' is not allowed in an attribute value");
      if (c == '&')
        value.append(readReference());
      else
        value.append((char) c);
    }
  }

  private void readEndTag() {
    String name = readName();
    skipWhitespace();
    expect('>');
    if (openElements.isEmpty())
      throw error("End tag " + name + " has no start tag");
    // The innermost open name is popped before the comparison, so a mismatched end tag throws
    // after the stack has already changed.
    String open = (String) openElements.remove(openElements.size() - 1);
    if (!open.equals(name))
      throw error("End tag " + name + " does not match start tag " + open);
    handler.OnEndElement(name);
  }

  private void readProcessingInstruction() {
    String name = readName();
    skipWhitespace();
    // White space after the target name is skipped, and the text up to "?>" is passed as is;
    // "<?xml version='1.0'?>" arrives as a processing instruction named xml.
    handler.OnProcessingInstruction(name, readUntil("?>"));
  }

  /** After "<!": a comment, a CDATA section (its text is character data) or a DOCTYPE. */
  private void readDeclaration() {
    // The first '-' of "<!--" is peeked here and the second is required by expect. Everything up
    // to "-->" is discarded.
    if (peek() == '-') {
      read();
      expect('-');
      readUntil("-->");
    } else if (peek() == '[') {
      read();
      for (int i = 0; i < 6; i++)
        expect("CDATA[".charAt(i));
      // CDATA content goes into the buffer as it is, with no reference resolving, so it merges
      // with the surrounding text into one event.
      buffer.append(readUntil("]]>"));
    } else {
      flushText();
      // A DOCTYPE flushes pending text, then everything up to the first '>' is discarded.
      readUntil(">");
    }
  }

  private String readUntil(String end) {
    StringBuilder text = new StringBuilder();
    // The tail of the text is compared with the terminator after each character. For example,
    // readUntil("-->") on " hi -->" returns " hi ".
    while (!(text.length() >= end.length() && text.substring(text.length() - end.length()).equals(end))) {
      int c = read();
      if (c < 0)
        throw error("Unexpected end of input");
      text.append((char) c);
    }
    return text.substring(0, text.length() - end.length());
  }
}
