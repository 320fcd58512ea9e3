/*
 * Renders SourceOfFundsFinances with a fixed two-item option list, the open-banking option first
 * and the document-upload option second, plus a positional 0 and an event sink that drops every
 * event. The descriptions carry markdown-style formatting in plain strings, and how that text is
 * laid out is left to SourceOfFundsFinances.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.runtime.Composable
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsSourceOfFundsFinancesKt {
    internal val lambda1: @Composable () -> Unit = @Composable {
        // persistentListOf gives an immutable PersistentList, which Compose can treat as stable
        // input, but the list is rebuilt on each recomposition of this lambda because nothing
        // remembers it. In the upload text every bullet piece starts and ends with a newline: "\n-
        // Last 3 months bank statement\n" followed by "\n- Your latest payslip..." joins as
        // "...statement\n\n- Your latest...", so adjacent bullets are separated by one blank line,
        // and the closing "\n\n" before "Please make sure" leaves two blank lines after the last
        // bullet.
        val options = persistentListOf(
            SourceOfFundsOption.Kreditz(
                label = "Open banking",
                description = "When you use Open Banking to give us access to your financial data, please note that it may take some time for us to verify this information. " +
                        "\n\nSelecting Open Banking allows us to access your financial status without manually uploading documents. You will choose your main bank from the provided list and log in using your bank credentials. After that, we get access to 12 months of your financial status. " +
                        "\n\nThe verification is done using Kreditz. The Source of Funds (SOF) request will remain visible during this period until we complete the verification process." +
                        "\n\n[Read more from FAQ...](https://support.example/hc/en-us/articles/14659372709532)",
            ),
            SourceOfFundsOption.DocumentUpload(
                label = "Document upload",
                description = "We are obliged by law to understand how our customers finance their gaming. " +
                        "\n\nYou will not be able to make withdrawals from your gaming account until we receive sufficient information, provided by you. " +
                        "\n\nPlease send an explanation and include any of the following documents as evidence:\n" +
                        "\n- Last 3 months bank statement\n" +
                        "\n- Your latest payslip (if you are the owner or member of the board please upload your recent tax return together with this document)\n" +
                        "\n- Your most recent tax certificate\n" +
                        "\n- Documents verifying winnings from another gaming site (bank statement where the withdrawal of such winnings are visible and statement with deposits and withdrawals for the period when the winnings occurred)\n" +
                        "\n- Documents verifying an inheritance, (will and banks statement with the transaction of the inheritance)\n" +
                        "\n- Documents on the sale of property (the sale agreement and bank statement showing that you received the funds)\n" +
                        "\n- Or other documents that describe your wealth\n" +
                        "\n\nPlease make sure that all the documents shows your name, and are good quality, as a PDF-file or a photo of a physical document, and that all four corners are visible. Screenshots are not accepted. If these requirements are not met your document might be rejected.\n" +
                        "\nPlease upload these documents via our secure upload service together with your explanation within two weeks.\n" +
                        "\nOnce we have received sufficient information we will investigate your case.\n" +
                        "\nIf we do not receive your explanation within two weeks, we will have to lock your gaming account.\n" +
                        "\nAny information you provide is strictly confidential."
            ),
        )
        // The 0 is passed positionally as the second parameter between named arguments, which
        // Kotlin allows only because it sits in its declared position. If it is an index into
        // options, it picks the open-banking entry. The empty eventSink means no interaction
        // changes any state.
        SourceOfFundsFinances(
            options = options,
            0,
            eventSink = {},
        )
    }
}
