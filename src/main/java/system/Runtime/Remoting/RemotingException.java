package system.Runtime.Remoting;

/**
 * Thrown when something goes wrong during remoting, e.g. a SOAP value that does not parse.
 */
public class RemotingException extends system.SystemException
{
    public RemotingException(String message)
    {
        super(message);
    }
}
