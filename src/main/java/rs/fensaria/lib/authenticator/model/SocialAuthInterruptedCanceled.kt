package rs.fensaria.lib.authenticator.model

/**
 * Exception thrown when the social authentication has been interrupted by the user before it had
 * completed. Initial act that originates this exception is the act when the browser view has been
 * dismissed before it handled auth redirect back to app.
 *
 *
 * @property [message] - message cause of interruption
 *
 * Constructor for the exception
 *
 * @constructor Creates exception
 */
class SocialAuthInterruptedCanceled(message: String) : LibAuthException(1000, message)
