// Stand-in: the real type of CustomerApproval.validFrom lies outside this project's files.
package je

import java.io.Serializable

class b_2 : Serializable
