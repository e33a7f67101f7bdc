/*
 * Unchecked exception with no message, fields or constructors of its own.
 */
package oracle.uddi.message;

public class VersionMismatchException extends RuntimeException
{

}
