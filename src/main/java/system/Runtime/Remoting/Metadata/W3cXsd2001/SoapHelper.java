package system.Runtime.Remoting.Metadata.W3cXsd2001;

import system.Runtime.Remoting.RemotingException;

/**
 * Shared helpers of the XSD value types.
 */
final class SoapHelper
{
    private SoapHelper()
    {
    }

    /**
     * Collapses the white space of a token value as XML Schema does for token types: tabs, line
     * ends and runs of spaces become single spaces, and leading and trailing spaces go.
     */
    static String Normalize(String s)
    {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length());
        boolean pendingSpace = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                pendingSpace = sb.length() > 0;
            }
            else {
                if (pendingSpace)
                    sb.append(' ');
                pendingSpace = false;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The exception for a value that is not valid for the XSD type of type.
     */
    static RemotingException GetException(ISoapXsd type, String msg)
    {
        return new RemotingException("Soap Parse error, xsd:type xsd:" + type.GetXsdType() + " " + msg);
    }
}
