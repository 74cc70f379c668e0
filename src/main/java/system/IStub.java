package system;

/**
 * Marks a class of the runtime that is present only in part: some of its members are not
 * implemented and throw NotImplementedException.
 */
public interface IStub {
}
