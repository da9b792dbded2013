/*
 * Builds a fixed project checklist for the chosen template, stores it through the view model's
 * repository, and navigates based on the result. The template is matched to build a
 * ProjectChecklist from ChecklistItem entries. Some entries group InputComponents fields, and
 * others are questions with ChecklistOptions answers. The checklist is passed to importChecklist
 * with the project id. A success result that carries a DocumentReference leads to
 * navigateToChecklist with the project id string and the new document id. Any other result
 * navigates back and logs a RuntimeException through the view model's eventSink. Because the
 * function suspends, it must be called from a coroutine, such as the screen's scope.
 */
package app.checklist3

import checklistoptions.ChecklistOptions
import com.google.firebase.firestore.DocumentReference
import resource.ResourceState
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import se.lordevik.entities.ProjectChecklist

suspend fun ImportChecklistCoroutine(
    viewModel: ProjectImportViewModel,
    template: ChecklistTemplate,
    navigateToChecklist: (String, String) -> Unit,
    navigateBack: () -> Unit
) {
    // The repository call uses this value, while the later navigation uses
    // viewModel.projectIdValue; both come from the same view model.
    val projectId = viewModel.projectId.projectId

    // The when evaluates to the ProjectChecklist that is imported below; the shown branch handles
    // IsoCertTemplate.
    val checklist = when(template) {
        is ChecklistTemplate.IsoCertTemplate -> {
                    // In these fields the fourth argument is an empty string for text-type inputs
                    // and the string "false" for Checkbox inputs. The last argument is true for
                    // the project and signature fields and false for the document and comment
                    // fields.
                    val headerProjectInfo1 = InputComponents("Entreprenörens namn/telefonnummer", "", "TextInput", "", true)
                    val headerProjectInfo2 = InputComponents("Fastighetsbeteckning", "", "TextInput", "", true)
                    // ChecklistItem.create takes a question string and a title. Group items like
                    // this one pass an empty question and a list of input fields as the third
                    // argument.
                    val headerProjectInfo = ChecklistItem.create("", "Uppgifter om projektet", listOf(
                        headerProjectInfo1,
                        headerProjectInfo2,
                        InputComponents("Montering klart", "", "TextInput", "", true),
                    ))
                    val doc1 = InputComponents("Offert/Avtal", "", "Checkbox", "false", false)
                    val doc2 = InputComponents("Bilddokumentation", "", "Checkbox", "false", false)
                    val doc3 = InputComponents("Dräneringsritning", "", "Checkbox", "false", false)
                    val doc4 = InputComponents("Dagvattenritning", "", "Checkbox", "false", false)
                    val doc5 = InputComponents("Övriga dokument, ange vad:", "", "TextInput", "", false)
                    val addedDocuments = ChecklistItem.create("", "Bifogade handlingar/dokument:", listOf(
                        doc1,
                        doc2,
                        doc3,
                        doc4,
                        doc5,
                    ))
                    val additionalComments = ChecklistItem.create("", "Övriga kommentarer", listOf(
                        InputComponents("Kommentar", "", "TextInput", "", false)
                    ))
                    // Both signature groups hold the same three field kinds and differ only in
                    // their question and title strings; each group builds its own InputComponents
                    // instances.
                    val signatureContractor = (ChecklistItem.create("Entrepenörs datum och underskrift", "Entrepenör", listOf(
                        InputComponents("Underskrift", "", "SignaturePad", "", true),
                        InputComponents("Namnförtydligande", "", "NameInput", "", true),
                        InputComponents("Datum", "", "TodaysDate", "", true),
                    )))
                    val signatureOwner = (ChecklistItem.create("Fastighetsägare datum och underskrift", "Fastighetsägare", listOf(
                        InputComponents("Underskrift", "", "SignaturePad", "", true),
                        InputComponents("Namnförtydligande", "", "NameInput", "", true),
                        InputComponents("Datum", "", "TodaysDate", "", true),
                    )))
                    // Items reach the checklist in this order: project info first, then the
                    // question items, then comments, attached documents and the two signatures.
                    val items = listOf(
                        headerProjectInfo,
                        ChecklistItem.create("Är schakt utförd enligt arbetsinstruktionen? (sid 3)", "Inspektera källarutrymmen", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Har ev. tätskikt avlägsnats i erforderlig omfattning? (sid 4)", "Tätskickt", ChecklistOptions.options("Utfört", "Behövs ej")),
                        ChecklistItem.create("Har ev. skador på grundmuren lagats? (sid 4)", "Skador", ChecklistOptions.options("Utfört", "Inga skador")),
                        ChecklistItem.create("Har ett hålkärl (frånlut) enl. figur 5 (sid 4) utförts på den utstickande sulan?", "Hålkärl", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Har dräneringsröret placerats på rätt djup enl. fig 5 (Sid 4)? Beakta undantagen! (sid 4)", "Dräneringsröret", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Är det korrekt fall på dräneringsröret? (sid 4) OBS. Dränledningen kan under vissa omständigheter läggas utan fall, dock aldrig i bakfall", "Fall", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Finns det tillräckligt med makadam runt dräneringsröret? Figur 6-7 (sid 5) & figur 8-10 (sid 6)", "Makadam", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Har tillräckligt antal med inspektionsbrunnar på dräneringsröret installerats? (sid 4)", "Inspektionsbrunnar", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Om dräneringsröret placerats i nivå med underkant betong, eller om det är stor fuktbelastning, är det kompletterat med 200mm NORDSKYDD-skiva den nedersta delen och upp 500mm från innergolv enl. fig 8-10 (sid 6)? Se även dimensionering sid 5!", "NORDSKYDD-skiva dimension", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Är det säkerställt hur drän/dag-vatten tas hand om? (Ange i kommentar hur + ev. bilaga)", "Drän/dag-vatten", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Används rätt hårdhet på NORDSKYDD-skivan beroende på vilket schaktdjup det är? (sid 5)", "NORDSKYDD-skiva hårdhet", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Ifall motlutande terräng/djupa schakter, har NORDSKYDD-säkerhetsduk använts? (sid 7)", "NORDSKYDD-säkerhetsduk", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Vid utstickande sula, har det lagts två lager NORDSKYDD-skivor på den utstickande sula med en åldersbeständig plastfolie mellan? Figur 7 (sid 5) & figur 9 (sid 6). Alt. finns utan folie. (sid 13)", "Utstickande sula", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Slutar filterduken, som kommer nerifrån, i överkant med NORDSKYDD-skiva? (sid 16)", "Filterduken", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Filterduksskappan, som kommer ovanifrån, är den monterad korrekt? (sid 16)", "Filterduksskappan", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Är överlappet med filterdukskappan max 200-300mm över filterduken som kommer underifrån? (sid 16)", "Överlapp filterduk", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Är täcklisten fäst med slagnit med ett c/c på max 150mm? (sid 16)", "Täcklisten", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Är det tätat mellan täcklist och vägg med erfoderlig tätmassa? (Sid 16)", "Tätning", ChecklistOptions.defaultOptions()),
                        ChecklistItem.create("Vid återfyllnad, är frånlut 1:20, av marken från huset tillgodosett? (sid 16) OBS! Efterkontroll på våren samt 1 år efter återfyllnad. OBS! Täcklisten ska alltid ligga under marknivån, ej synlig!", "Återfyllnad", ChecklistOptions.defaultOptions()),
                        additionalComments,
                        addedDocuments,
                        signatureContractor,
                        signatureOwner,
                    )
            // create receives a new MutableList built from items rather than the read-only list
            // itself.
            ProjectChecklist.create("CHECKLISTA NORDINTYG 1", "För montering av NORDSKYDD-systemet på källarvägg.\n\nEn checklista för dig som monterar (privat eller entreprenör)\nNORDSKYDD-systemet eller har anlitat en entreprenör", "2021", true, items.toMutableList())
        }
    }

            // Suspends until the repository returns; the result's state, data and exception are
            // all read below.
            val result = viewModel.repository.importChecklist(projectId,checklist)
            // A null data value gives a null id, and the check below treats a null id as a failed
            // import.
            val id = (result.data as DocumentReference?)?.id
            // Both conditions must hold: a Success state with no document id still takes the
            // navigate-back path.
            if (result.state is ResourceState.Success && id != null) {
                val projectIdString = viewModel.projectIdValue
                navigateToChecklist(projectIdString, id)
            } else {
                // Navigation back happens before logging, and the logged exception wraps
                // result.exception as its cause.
                navigateBack()
                viewModel.eventSink.logError(RuntimeException("could not import checklist", result.exception))
            }
}
