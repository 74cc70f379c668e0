package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;

/**
 * A message about a method: the common base of call and return messages.
 */
public interface IMethodMessage extends ITypeable, IMessage
{
}
