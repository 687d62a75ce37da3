/*
 * encrypt gets the key from getAESKey, which creates one on first use, then runs AES/GCM with a
 * fresh IV and stores that IV. decrypt needs both the stored key and that IV, and never creates
 * either. getAESKey always goes through getRSAKeyEntry first, which makes the RSA pair on first
 * use. guard sorts every failure into the library's exception types. Because each encrypt replaces
 * the stored IV, decrypt pairs only with the output of the latest encrypt.
 */
package rs.fensaria.lib.authenticator.utils

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal
import rs.fensaria.lib.authenticator.model.CryptoException
import rs.fensaria.lib.authenticator.model.IncompatibleDeviceException

/**
 * Keystore utilities. Data is encrypted with an AES key (AES/GCM); that key is kept in the
 * [AuthPreferences] wrapped by an RSA key pair that never leaves the AndroidKeyStore, beside the IV
 * of the last encryption.
 *
 * A device without the AndroidKeyStore or the algorithms raises [IncompatibleDeviceException]; any
 * other failure raises [CryptoException].
 */
class Crypto private constructor(private val context: Context) {

    private val prefs = AuthPreferences.getInstance(context)
    /**
     * The alias is the package name plus a fixed suffix. If either changes, getRSAKeyEntry makes a
     * new pair that can't unwrap the stored AES key, and getAESKey then deletes that key.
     */
    private val keyAlias = context.packageName + KEY_ALIAS_SUFFIX

    @Throws(CryptoException::class)
    fun encrypt(data: String): ByteArray = guard {
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        // No IV is passed, so the cipher picks a random one, which is read from cipher.iv after
        // init.
        cipher.init(Cipher.ENCRYPT_MODE, getAESKey(create = true))
        // toByteArray and String(ByteArray) both use UTF-8, so text round-trips. GCM appends its
        // 128-bit tag to the output.
        val encrypted = cipher.doFinal(data.toByteArray())
        prefs.storeAESIv(Base64.encodeToString(cipher.iv, Base64.DEFAULT))
        encrypted
    }

    @Throws(CryptoException::class)
    fun decrypt(data: ByteArray): String = guard {
        // Thrown as a CryptoException, which guard rethrows unchanged.
        val iv = prefs.retrieveAESIvKey() ?: throw CryptoException("No IV was stored with the data", null)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        // The tag length must match encrypt's. A changed ciphertext, IV or key makes doFinal fail
        // its tag check, which guard reports as a CryptoException.
        cipher.init(
            Cipher.DECRYPT_MODE,
            getAESKey(create = false),
            GCMParameterSpec(GCM_TAG_BITS, Base64.decode(iv, Base64.DEFAULT))
        )
        String(cipher.doFinal(data))
    }

    /**
     * The stored AES key, unwrapped with the RSA private key. A new one is made and stored only
     * for encryption: data can't be decrypted with a key made afterwards.
     */
    private fun getAESKey(create: Boolean): SecretKey {
        val entry = getRSAKeyEntry()
        prefs.retrieveAESKey()?.let { wrapped ->
            try {
                val rsa = Cipher.getInstance(RSA_TRANSFORMATION)
                rsa.init(Cipher.DECRYPT_MODE, entry.privateKey)
                // This return leaves getAESKey from inside let, and the unwrapped bytes are the
                // raw 32-byte key.
                return SecretKeySpec(rsa.doFinal(Base64.decode(wrapped, Base64.DEFAULT)), "AES")
            } catch (e: GeneralSecurityException) {
                // Wrapped by a key pair that is gone: the key, and the data under it, are lost
                prefs.deleteAESKeys()
                throw CryptoException("The stored AES key can't be unwrapped", e)
            }
        }
        if (!create) throw CryptoException("No AES key was stored", null)

        // The key is made outside the keystore, so its 32 encoded bytes can be RSA-wrapped.
        // 2048-bit PKCS#1 padding takes at most 245 bytes.
        val key = KeyGenerator.getInstance("AES").apply { init(AES_KEY_BITS) }.generateKey()
        val rsa = Cipher.getInstance(RSA_TRANSFORMATION)
        rsa.init(Cipher.ENCRYPT_MODE, entry.certificate.publicKey)
        // The key is stored before it is returned, so the next call unwraps this same key.
        prefs.storeAESKey(Base64.encodeToString(rsa.doFinal(key.encoded), Base64.DEFAULT))
        return key
    }

    /** The RSA key pair under [keyAlias] in the AndroidKeyStore, made on first use. */
    private fun getRSAKeyEntry(): KeyStore.PrivateKeyEntry {
        val keyStore = try {
            // The AndroidKeyStore must be loaded, with no input stream, before its aliases can be
            // read.
            KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        } catch (e: KeyStoreException) {
            // No AndroidKeyStore provider on this device
            throw IncompatibleDeviceException(e)
        }
        // The pair is generated only once, and later calls reuse the existing entry.
        if (!keyStore.containsAlias(keyAlias)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
            // When hasMarshmallow() holds, the new spec is used. The keystore then allows only the
            // block mode and padding declared here, which must match RSA_TRANSFORMATION.
            if (hasMarshmallow()) {
                generator.initialize(
                    KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(RSA_KEY_BITS)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build()
                )
            } else {
                // The older spec needs a self-signed certificate: a subject built from the alias,
                // serial number 1, and validity from now until 25 years later.
                val start = Calendar.getInstance()
                val end = Calendar.getInstance().apply { add(Calendar.YEAR, 25) }
                @Suppress("DEPRECATION")
                generator.initialize(
                    KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyAlias)
                        .setSubject(X500Principal("CN=$keyAlias"))
                        .setSerialNumber(BigInteger.ONE)
                        .setKeySize(RSA_KEY_BITS)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
                )
            }
            generator.generateKeyPair()
        }
        // An alias that holds anything other than a private key entry ends in a CryptoException
        // instead of a cast failure.
        return keyStore.getEntry(keyAlias, null) as? KeyStore.PrivateKeyEntry
            ?: throw CryptoException("The key under $keyAlias is not a private key entry", null)
    }

    /** Missing algorithms or providers mean an incompatible device; other failures are crypto ones. */
    private inline fun <T> guard(block: () -> T): T = try {
        // Catch order matters. CryptoException is rethrown as is before the broad Exception
        // clause, which would otherwise wrap it again. Anything not listed, such as a failed tag
        // check or bad Base64, becomes a CryptoException that carries its message.
        block()
    } catch (e: CryptoException) {
        throw e
    } catch (e: NoSuchAlgorithmException) {
        throw IncompatibleDeviceException(e)
    } catch (e: NoSuchProviderException) {
        throw IncompatibleDeviceException(e)
    } catch (e: NoSuchPaddingException) {
        throw IncompatibleDeviceException(e)
    } catch (e: Exception) {
        throw CryptoException("The data could not be processed: ${e.message}", e)
    }

    /**
     * RSA_TRANSFORMATION must agree with the block mode and padding set on the key pair.
     * GCM_TAG_BITS must be the same for encryption and decryption.
     */
    companion object : SingletonHolder<Crypto, Context>(::Crypto) {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS_SUFFIX = ".authenticator.crypto"
        private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val RSA_KEY_BITS = 2048
        private const val AES_KEY_BITS = 256
        private const val GCM_TAG_BITS = 128
    }
}
