/*
 * Converts a donate percentage into a fraction through two overloads, one for Int and one for
 * Double. Each returns percentage/100 for the tens from 20 to 100 and 0.1 for any other value.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

class WalletUtil {

    companion object {
        // Maps a donate percentage to its earnings factor, defaulting to 0.1
        fun getEarnings(donatePercentage: Int) : Double{
            // Only exact tens from 20 to 100 have a case, so 10, 0 and 45 all reach else and give
            // 0.1.
            when(donatePercentage) {
                20 -> return 0.2
                30 -> return 0.3
                40 -> return 0.4
                50 -> return 0.5
                60 -> return 0.6
                70 -> return 0.7
                80 -> return 0.8
                90 -> return 0.9
                100 -> return 1.0
                else -> return 0.1
            }
        }

        /**
         * Cases are matched by exact Double equality, so 25.0 or 19.99 give 0.1, and 10.0 has its
         * own case with the same result.
         */
        fun getEarnings(donatePercentage: Double) : Double{
            when(donatePercentage) {
                10.0 -> return 0.1
                20.0 -> return 0.2
                30.0 -> return 0.3
                40.0 -> return 0.4
                50.0 -> return 0.5
                60.0 -> return 0.6
                70.0 -> return 0.7
                80.0 -> return 0.8
                90.0 -> return 0.9
                100.0 -> return 1.0
                else -> return 0.1
            }
        }
    }
}
