/*
 * Class with no fields or members, so an instance carries no data.
 */
package rs.fensaria.app.tatatu.feature.home.view

class ChatToReadEvent()
