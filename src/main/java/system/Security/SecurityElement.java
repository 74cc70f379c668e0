package system.Security;

import system.ArgumentNullException;
import system.Collections.ArrayList;

/**
 * An element of the XML that security objects are written to and read from: a tag, its attributes
 * in the order they were added, its child elements and its text. Values are stored as given;
 * SecurityParser escapes them with Escape before it stores them, and ToString writes them out as
 * they are stored.
 */
public final class SecurityElement extends system.Object
{
	private String _tag;
	private String _text;
	private final java.util.ArrayList _attrNames = new java.util.ArrayList();
	private final java.util.ArrayList _attrValues = new java.util.ArrayList();
	private ArrayList _children;

	public SecurityElement(String tag)
	{
		if (tag == null)
			throw new ArgumentNullException("tag");
		_tag = tag;
	}

	public String get_Tag()
	{
		return _tag;
	}

	/** The child elements, or null when there are none. */
	public ArrayList get_Children()
	{
		return _children;
	}

	/** The value of the named attribute, or null when the element has none of that name. */
	public String Attribute(String name)
	{
		if (name == null)
			throw new ArgumentNullException("name");
		int i = _attrNames.indexOf(name);
		return (i < 0) ? null : (String) _attrValues.get(i);
	}

	public void set_Text(String value)
	{
		_text = value;
	}

	public void AddChild(SecurityElement child)
	{
		if (child == null)
			throw new ArgumentNullException("child");
		if (_children == null)
			_children = new ArrayList();
		_children.Add(child);
	}

	public void AddAttribute(String name, String value)
	{
		if (name == null)
			throw new ArgumentNullException("name");
		if (value == null)
			throw new ArgumentNullException("value");
		_attrNames.add(name);
		_attrValues.add(value);
	}

	/** The text with the five XML special characters replaced by their entities. */
	public static String Escape(String str)
	{
		if (str == null)
			return null;
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		write(sb, 0);
		return sb.toString();
	}

	private void write(StringBuilder sb, int indent)
	{
		for (int i = 0; i < indent; i++)
			sb.append(' ');
		sb.append('<').append(_tag);
		for (int i = 0; i < _attrNames.size(); i++)
			sb.append(' ').append(_attrNames.get(i)).append("=\"").append(_attrValues.get(i)).append('"');
		if (_text == null && _children == null)
		{
			sb.append("/>").append(System.lineSeparator());
			return;
		}
		sb.append('>');
		if (_text != null)
			sb.append(_text);
		if (_children != null)
		{
			sb.append(System.lineSeparator());
			for (int i = 0; i < _children.get_Count(); i++)
				((SecurityElement) _children.get_Item(i)).write(sb, indent + 1);
			for (int i = 0; i < indent; i++)
				sb.append(' ');
		}
		sb.append("</").append(_tag).append('>').append(System.lineSeparator());
	}
}
