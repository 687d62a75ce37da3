/*
 * ContactList subclass that adds a mutable phone id and a phone number string.
 */
package rs.fensaria.app.tatatu.model

class PhoneList(
        var phoneId: String = "",
        var phoneNumber: String = ""
): ContactList() {
}
