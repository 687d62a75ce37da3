package rs.fensaria.lib.authenticator.model

import java.io.Serializable

/**
 * Wrapper for the result of operation
 *
 * @property [T] - type of the success result
 */
sealed class ResultHandler<out T> : Serializable {
    /**
     * Result when there is no errors, and operation completes successfully
     *
     * @property [data] - result of the operation
     */
    data class Success<T>(val data: T) : ResultHandler<T>() {
        /**
         * Success is a data class, so equality and copy go by data. Java serialization of a
         * Success only works if data is itself Serializable, since T has no such bound.
         */
        companion object {
            /**
             * LOGGING
             */
            const val LOG_TAG = "Result.Success"
        }
    }

    /**
     * Result of an error occurred
     *
     * @property [cause] - cause
     * @property [error] - error object
     */
    sealed class Error(
        val cause: Throwable? = null,
        val error: AuthenticatorError? = null,
    ) : ResultHandler<Nothing>() {

        /**
         * Generic error type that if no more specific errors are thrown
         *
         * @property [cause] - cause
         * @property [error] - error object
         */
        class Generic(cause: Throwable? = null, error: AuthenticatorError? = null) :
            Error(cause, error) {
            /**
             * Generic accepts any Throwable as cause, while the other Error subclasses take only
             * Exception.
             */
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.Generic"
            }
        }

        /**
         * Web auth interrupted error
         *
         * @property [message] - cause of interruption
         */
        class WebAuthCanceled(message: String) : Error(SocialAuthInterruptedCanceled(message)) {
            /**
             * The message is wrapped in SocialAuthInterruptedCanceled (code 1000) and passed as
             * the cause, so error is always null for this type. The tag text below differs from
             * the class name and should be searched for as written.
             */
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.WebAuthInterrupted"
            }
        }

        /**
         * Credentials need login again to refresh them
         */
        class Credentials(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            /**
             * The Error subclasses are plain classes, so two instances with the same cause and
             * error are not equal. Match results by type, not with ==.
             */
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.Credentials"
            }
        }

        /**
         * User couldn't be authenticated
         */
        class ClientIdOrProviderInvalid(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.ClientIdOrProviderInvalid"
            }
        }

        /**
         * State of generated requests was not valid
         */
        class StateMismatch(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.StateMismatch"
            }
        }

        /**
         * Password or username is null
         */
        class UsernameOrPasswordNull(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.UsernameOrPasswordNull"
            }
        }

        /**
         * User wants to register but already exists
         */
        class UserAlreadyExists(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.UserAlreadyExists"
            }
        }

        /**
         * Password or username is wrong
         */
        class UsernameOrPasswordWrong(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.UsernameOrPasswordWrong"
            }
        }

        /**
         * User logged in, but email is not verified
         */
        class EmailNotVerified(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.EmailNotVerified"
            }
        }

        /**
         * Bad user request
         */
        class BadRequest(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.BadRequest"
            }
        }

        /**
         * Unauthorized server request
         */
        class Unauthorized(
            cause: Exception? = null,
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.Unauthorized"
            }
        }

        /**
         * Unrecoverable server request, tokens are invalid
         */
        class Unrecoverable(
            cause: Exception = UnrecoverableAuthException(),
            error: AuthenticatorError? = null,
        ) : Error(cause, error) {
            /**
             * The cause is never null here: when none is given, a fresh UnrecoverableAuthException
             * is created with code 500 and no inner cause. Callers can therefore read cause
             * without a null check for this type.
             */
            companion object {
                /**
                 * LOGGING
                 */
                const val LOG_TAG = "Result.Error.Unrecoverable"
            }
        }
    }

    /**
     * Every nested result defines its own LOG_TAG, starting with this prefix.
     */
    companion object {
        /**
         * LOGGING
         */
        const val LOG_TAG = "Result"
    }
}
