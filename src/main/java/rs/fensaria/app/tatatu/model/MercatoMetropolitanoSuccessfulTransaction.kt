package rs.fensaria.app.tatatu.model

/**
 * The comms hub's notice that a payment at the partner market went through; nothing is read from
 * it yet.
 */
class MercatoMetropolitanoSuccessfulTransaction
